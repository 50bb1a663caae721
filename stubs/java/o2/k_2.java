// Stand-in for the ads SDK's load error (minified k_2).
package o2;

public class k_2 extends b_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
