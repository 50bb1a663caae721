// Stand-in for Material's snackbar manager (minified g_2): one bar shows at a time (record c),
// the next waits (record d), and each shown bar is dismissed when its duration has passed.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

public class g_2 {
    private static g_2 instance;

    public final Object a = new Object();
    public c_2 c;
    public c_2 d;
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (a) {
            c_2 record = (c_2) message.obj;
            if (record == c) {
                a(record, 2);
            }
        }
        return true;
    });

    public static g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    public boolean c(BaseTransientBottomBar.e callback) {
        return c != null && c.a == callback;
    }

    public boolean d(BaseTransientBottomBar.e callback) {
        return d != null && d.a == callback;
    }

    /** Schedules the record's timeout: -2 never, -1 1500 ms, 0 2750 ms, else its own duration. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        long delay = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(b.obtainMessage(0, record), delay);
    }

    /** Shows the next record, if any, and schedules its timeout. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
            g(c);
        }
    }

    /** Dismisses the record's bar; once the current one is gone, the next shows. */
    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        if (record == c) {
            c = null;
            h();
        }
        return true;
    }

    public static final class c_2 {
        public final BaseTransientBottomBar.e a;
        public int b;

        public c_2(int duration, BaseTransientBottomBar.e callback) {
            b = duration;
            a = callback;
        }
    }
}
