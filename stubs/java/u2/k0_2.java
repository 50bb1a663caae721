// Stand-in for the ads SDK's app open ad manager (minified k0_2): C0() sets its listener, y3()
// loads an app open ad for it.
package u2;

import android.content.Context;
import android.os.RemoteException;

import o2.AdService;

public class k0_2 {
    private final Context context;
    private w3.bj listener;

    public k0_2(Context context) {
        this.context = context;
    }

    public void C0(w3.bj listener) {
        this.listener = listener;
    }

    public void y3(k2_2 request) throws RemoteException {
        AdService.load(context, listener, new q2.a_2());
    }
}
