// Stand-in for the ads SDK's flag store (minified r_2): every flag is off.
package u2;

public class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(w3.bn flag) {
            return Boolean.FALSE;
        }
    }
}
