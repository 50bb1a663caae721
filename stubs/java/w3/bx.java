// Stand-in for an internal type of the ads SDK (minified bx).
package w3;

public class bx {
}
