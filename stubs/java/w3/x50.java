// Stand-in for the ads SDK's background executor (minified x50).
package w3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class x50 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
