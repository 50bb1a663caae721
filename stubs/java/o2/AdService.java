// Stand-in for the ads service (no network, no real ads). A load answers on the main thread a
// little after the call: while the device has an active network it succeeds with a placeholder
// ad, offline it fails with a network load error. A full screen ad shows as a plain placeholder
// over the activity, one solid colour with the word "Ad", closed by Back or a tap.
package o2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdService {
    public static final long ANSWER_MS = 100;

    public abstract static class LoadCallback {
        public abstract void p(Object ad);

        public abstract void m(k_2 loadAdError);
    }

    public static void load(Context context, LoadCallback callback, Object ad) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                callback.p(ad);
            } else {
                callback.m(new k_2(2, "Network error."));
            }
        }, ANSWER_MS);
    }

    public abstract static class FullScreenAd {
        protected androidx.activity.result.c_2 callback;
        private boolean shown;

        protected final void show(Activity activity) {
            if (activity == null || activity.isFinishing() || shown) {
                callback.n(new b_2(1, "The ad can't be shown."));
                return;
            }
            shown = true;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Ad");
            placeholder.setTextSize(48);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(0xFF2E7D32);
            placeholder.setTextColor(0xFFFFFFFF);
            placeholder.setOnClickListener(view -> dialog.dismiss());
            dialog.setContentView(placeholder);
            dialog.setOnDismissListener(closed -> callback.l());
            dialog.show();
            callback.q();
        }
    }
}
