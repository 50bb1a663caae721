// Stand-in for the ads SDK's internal app open ad size (minified f4_2).
package u2;

public class f4_2 {
    public static f4_2 c() {
        return new f4_2();
    }
}
