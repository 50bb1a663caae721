// Stand-in for the ads SDK's flags (minified ln): a() loads them, M9 is the background load flag.
package w3;

import android.content.Context;

public class ln {
    public static final bn M9 = new bn();

    public static void a(Context context) {
    }
}
