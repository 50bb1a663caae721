// Stand-in for the ads SDK's ad error (minified b_2).
package o2;

public class b_2 {
    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
