// Stand-in for Material's BaseTransientBottomBar: holds the callback type through which the
// snackbar manager (g_2) shows and dismisses a bar.
package com.google.android.material.snackbar;

public class BaseTransientBottomBar {
    public interface e {
        void show();

        void dismiss(int event);
    }
}
