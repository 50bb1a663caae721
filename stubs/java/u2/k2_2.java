// Stand-in for the ads SDK's internal request data (minified k2_2).
package u2;

public class k2_2 {
}
