// Stand-in for the ads SDK's interstitial load callback (minified b_2): p(ad) loaded, m(error) failed.
package y2;

public abstract class b_2 extends o2.AdService.LoadCallback {
}
