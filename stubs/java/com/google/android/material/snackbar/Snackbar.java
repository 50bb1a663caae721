// Stand-in for Material's Snackbar: its view i (a FrameLayout holding the content) goes at the
// bottom of the parent when the manager shows it, and leaves when the manager dismisses it.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar extends BaseTransientBottomBar {
    /** Style attributes looked up before inflating the content. */
    public static final int[] C = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final FrameLayout i;
    /** Duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int k;
    public boolean B;
    public final BaseTransientBottomBar.e t;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        i = new FrameLayout(context);
        i.addView(content);
        t = new BaseTransientBottomBar.e() {
            @Override
            public void show() {
                parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void dismiss(int event) {
                parent.removeView(i);
            }
        };
    }

    public int j() {
        return k;
    }
}
