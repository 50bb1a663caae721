// Stand-in for the ads SDK's client holder (minified a60).
package w3;

public class a60 {
    public static final cq1 b = new cq1();
}
