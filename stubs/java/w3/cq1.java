// Stand-in for an internal type of the ads SDK (minified cq1).
package w3;

public class cq1 {
}
