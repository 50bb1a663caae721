// Stand-in for the ads SDK's ad manager builder (minified g_2): d() gives the ad manager.
package u2;

import android.content.Context;

public class g_2 {
    public g_2(n_2 clientApi, Context context, f4_2 adSize, String adUnitId, w3.bx adapterCreator) {
    }

    public k0_2 d(Context context, boolean unused) {
        return new k0_2(context);
    }
}
