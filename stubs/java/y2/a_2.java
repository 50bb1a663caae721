// Stand-in for the ads SDK's interstitial ad (minified a_2): b() loads one, c() sets its full
// screen callback, e() shows it.
package y2;

import android.app.Activity;
import android.content.Context;

import o2.AdService;
import o2.f_2;

public class a_2 extends AdService.FullScreenAd {
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        AdService.load(context, loadCallback, new a_2());
    }

    public void c(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        show(activity);
    }
}
