// Stand-in for the ads SDK's banner view (minified h_2): once a load succeeds, the placeholder
// shows at the ad size.
package o2;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Pixel size is adSize times density, so 320x50 dp at density 2 becomes 640x100; a failed load is
 * silently dropped.
 */
public class h_2 extends j_2 {
    public String adUnitId;
    public g_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void b(f_2 request) {
        AdService.load(getContext(), new AdService.LoadCallback() {
            @Override
            public void p(Object ad) {
                float density = getResources().getDisplayMetrics().density;
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = Math.round(adSize.width * density);
                params.height = Math.round(adSize.height * density);
                setLayoutParams(params);
                setVisibility(VISIBLE);
            }

            @Override
            public void m(k_2 loadAdError) {
            }
        }, this);
    }
}
