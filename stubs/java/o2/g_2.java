// Stand-in for the ads SDK's ad size (minified g_2), in dp; d marks an adaptive size.
package o2;

public class g_2 {
    public static final g_2 q = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
