// Stand-in for the ads SDK's client registry (minified p_2): f.b is the client API.
package u2;

public class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
