/*
 * Shows a toolbar and a WebView that loads a fixed page, then moves on to
 * Big5SecondarySchoolNotes. SplashWebViewClient drives the automatic path: a finished page posts a
 * NotesOpener two seconds later, and a load or HTTP error shows errorDialog. The text view, the
 * floating button and the dialog's button each open Big5SecondarySchoolNotes directly and finish
 * this activity; the floating button first queues a "Loading . . ." snackbar.
 */
package zenvovel.logicielbigfiveplus1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g_2;

import compromdompango.llsoft.secondaryschool.R;

import f.h_2;

public class SplashActivity extends h_2 {

    public WebView webView;
    /**
     * loadUrl is called before this dialog is built, but WebView callbacks arrive later on the
     * main thread after onCreate has returned, so the dialog already exists when the client shows
     * it.
     */
    public androidx.appcompat.app.b_2 errorDialog;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        s().x(toolbar);

        webView = findViewById(R.id.webTest);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so that the finish and error events of this load reach
        // SplashWebViewClient.
        webView.setWebViewClient(new SplashWebViewClient());
        webView.loadUrl("https://google.com");
        TextView textView = findViewById(R.id.textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, Big5SecondarySchoolNotes.class);
                startActivity(intent);
                // finish removes the splash from the back stack, so Back from the notes screen
                // does not return here.
                finish();
            }
        });
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Find the view the snackbar is attached to.
                ViewGroup parentGroup = null;
                // Walks up from the clicked view: a CoordinatorLayout ends the search at once, a
                // FrameLayout with the android.R.id.content id ends it too, and any other
                // FrameLayout is kept as a fallback while the walk goes on. For example, a plain
                // FrameLayout inside the content frame is kept first and then overwritten by the
                // content frame; with neither kind above the view, the exception below is thrown.
                do {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        // The walk stops when the parent is not a View, as happens at the top of
                        // the hierarchy.
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                } while (view != null);
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = parentGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Both theme attributes in Snackbar.C must resolve for the material layout to be
                // inflated; if either is missing, it reads as -1 and the design layout is used.
                TypedArray styleArray = context.obtainStyledAttributes(Snackbar.C);
                int firstStyleId = styleArray.getResourceId(0, -1);
                int secondStyleId = styleArray.getResourceId(1, -1);
                styleArray.recycle();
                boolean hasMaterialStyle = firstStyleId != -1 && secondStyleId != -1;
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(hasMaterialStyle
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, parentGroup, false);
                Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Loading . . .");
                snackbar.k = -1;
                View actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                // The action view is hidden and its listener removed, so the
                // snackbar offers no action.
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.B = false;
                g_2 manager = g_2.b();
                int duration = snackbar.j();
                BaseTransientBottomBar.e callback = snackbar.t;
                // Under the lock on manager.a: if callback is the current record, its duration is
                // updated, the handler messages tokened with that record are removed and g runs on
                // it. Otherwise record d is updated or created with the duration, and h runs when
                // there is no current record or a(current, 4) returns false.
                synchronized (manager.a) {
                    if (manager.c(callback)) {
                        manager.c.b = duration;
                        manager.b.removeCallbacksAndMessages(manager.c);
                        manager.g(manager.c);
                    } else {
                        if (manager.d(callback)) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new g_2.c_2(duration, callback);
                        }
                        g_2.c_2 currentRecord = manager.c;
                        if (currentRecord == null || !manager.a(currentRecord, 4)) {
                            manager.c = null;
                            manager.h();
                        }
                    }
                }
                // The notes screen starts right after the snackbar is queued, without waiting for
                // it to show.
                Intent intent = new Intent(SplashActivity.this, Big5SecondarySchoolNotes.class);
                startActivity(intent);
                finish();
            }
        });
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
        builder.a.f = "Connection Failed. La conexión falló ";
        builder.a.k = false;
        // The button closes the dialog first, then takes the same exit as the text view.
        builder.c("Continuar", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(SplashActivity.this, Big5SecondarySchoolNotes.class);
                startActivity(intent);
                finish();
            }
        });
        errorDialog = builder.a();
    }

    public final class SplashWebViewClient extends WebViewClient {

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // With a WebResourceRequest, this callback fires for subresources too, so a failed
            // image or script can also raise the dialog.
            errorDialog.show();
            super.onReceivedError(view, request, error);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            SplashActivity splashActivity = SplashActivity.this;
            // The Handler binds to the looper of the thread running this callback, which is the UI
            // thread, so NotesOpener runs there 2000 ms after the page finishes.
            new Handler().postDelayed(new NotesOpener(splashActivity), 2000);
            super.onPageFinished(view, url);
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error responses, such as a 404, show the same dialog as load errors.
            errorDialog.show();
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
