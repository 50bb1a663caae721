// Stand-in for the ads SDK's app open ad (minified a_2): c() sets its full screen callback, d()
// shows it; a_3 is its load callback.
package q2;

import android.app.Activity;

import o2.AdService;

public class a_2 extends AdService.FullScreenAd {
    public void c(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        show(activity);
    }

    public abstract static class a_3 extends AdService.LoadCallback {
    }
}
