// Stand-in for the ads SDK's request converter (minified e4_2): the data goes on as it is.
package u2;

import android.content.Context;

public class e4_2 {
    public static final e4_2 a = new e4_2();

    public k2_2 a(Context context, k2_2 requestData) {
        return requestData;
    }
}
