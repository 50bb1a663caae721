// Stand-in for the ads SDK's request configuration (minified p_2): test device ids and a flag.
package o2;

import java.util.List;

public class p_2 {
    public final List<String> a;
    public final int b;

    public p_2(List<String> testDeviceIds, int flag) {
        a = testDeviceIds;
        b = flag;
    }
}
