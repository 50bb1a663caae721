// Stand-in for the ads SDK's flag (minified zo): off.
package w3;

public class zo {
    public static final zo d = new zo();

    public Object e() {
        return Boolean.FALSE;
    }
}
