// Stand-in for the ads SDK's ad request (minified f_2) and its builder (a_2).
package o2;

public class f_2 {
    public final u2.k2_2 a = new u2.k2_2();

    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
