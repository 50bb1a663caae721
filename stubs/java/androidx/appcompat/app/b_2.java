// Stand-in for the support library's AlertDialog (minified b_2) and its builder (a_2):
// the framework's AlertDialog does the work.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    /** The dialog's values: d title, f message, k cancelable. */
    public static final class Params {
        public final Context context;
        public CharSequence d, f, positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;
        public boolean k = true;

        Params(Context context) {
            this.context = context;
        }
    }

    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        public b_2 a() {
            b_2 dialog = new b_2(a.context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            }
            if (a.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            }
            // This stub sets only the cancelable flag; the library's builder also calls
            // setCanceledOnTouchOutside(true) when the dialog is cancelable.
            dialog.setCancelable(a.k);
            return dialog;
        }
    }
}
