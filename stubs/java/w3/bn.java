// Stand-in for an internal type of the ads SDK (minified bn).
package w3;

public class bn {
}
