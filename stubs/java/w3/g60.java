// Stand-in for the ads SDK's logger (minified g60).
package w3;

import android.util.Log;

public class g60 {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
