// Stand-in for the support library's activity base class (minified f.h_2): a plain framework
// Activity whose delegate, s(), is the activity itself.
package f;

import android.app.Activity;
import android.widget.Toolbar;

public class h_2 extends Activity {
    /** The delegate: here the activity itself. */
    public final h_2 s() {
        return this;
    }

    /** Makes the toolbar the activity's action bar. */
    public final void x(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
