// Stand-in for the ads SDK's app open load listener (minified bj): hands the result to the callback.
package w3;

import o2.AdService;
import o2.k_2;

public class bj extends AdService.LoadCallback {
    private final q2.a_2.a_3 callback;

    public bj(q2.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    @Override
    public void p(Object ad) {
        callback.p(ad);
    }

    @Override
    public void m(k_2 loadAdError) {
        callback.m(loadAdError);
    }
}
