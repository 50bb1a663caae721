// Stand-in for the ads SDK's background app open load (minified b_2): the same load, run from an
// executor.
package q2;

import android.content.Context;

import o2.AdService;
import o2.f_2;

public class b_2 implements Runnable {
    private final Context context;
    private final a_2.a_3 loadCallback;

    public b_2(Context context, String adUnitId, f_2 request, a_2.a_3 loadCallback) {
        this.context = context;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        AdService.load(context, loadCallback, new a_2());
    }
}
