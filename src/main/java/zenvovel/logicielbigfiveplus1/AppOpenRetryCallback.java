package zenvovel.logicielbigfiveplus1;

import android.app.Activity;

/**
 * Drops the shown app open ad and loads a new one once it is dismissed or fails to show.
 */

public final class AppOpenRetryCallback extends androidx.activity.result.c_2 {

    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.AppOpenTarget target;

    /**
     * The host activity of the show, reused as the context for the reload.
     */
    public final Activity activity;

    /**
     * ad is cleared before loadAd, because loadAd returns early while isAdAvailable() still sees
     * the old ad.
     */
    @Override
    public final void l() {
        manager.ad = null;
        manager.isShowing = false;

        manager.loadAd(activity);
    }

    /**
     * A failed show frees the slot in the same way, so c() can show again once the reload
     * succeeds.
     */
    @Override
    public final void n(o2.b_2 adError) {
        manager.ad = null;
        manager.isShowing = false;

        manager.loadAd(activity);
    }

    @Override
    public final void q() {
    }

    public AppOpenRetryCallback(MyApplication.AppOpenAdManager manager, MyApplication.AppOpenTarget target, Activity activity) {
        this.manager = manager;
        this.target = target;
        this.activity = activity;
    }
}
