// Stand-in for the ads SDK's client API (minified n_2).
package u2;

public class n_2 {
}
