// Stand-in for the ads SDK's ad view base (minified j_2): a plain placeholder view that is
// destroyed by a(), paused by c() and resumed by d().
package o2;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class j_2 extends TextView {
    public boolean paused;
    public boolean destroyed;

    public j_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF212121);
        setVisibility(GONE);
    }

    public void a() {
        destroyed = true;
        setVisibility(GONE);
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}
