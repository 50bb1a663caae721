/*
 * Checks the splash screen under Robolectric. Each of the four tested paths (a finished connection
 * check, a failed one, a tap on the text and a tap on the button) ends by starting
 * Big5SecondarySchoolNotes and finishing the splash, which assertOpensNotes checks.
 */
package zenvovel.logicielbigfiveplus1;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.google.android.material.snackbar.SnackbarContentLayout;

import compromdompango.llsoft.secondaryschool.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    private final WebViewClient client = shadowOf(splash.webView).getWebViewClient();

    private void assertOpensNotes() {
        assertEquals(Big5SecondarySchoolNotes.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startChecksTheConnectionThenOpensNotesTwoSecondsAfterThePageFinished() {
        assertEquals("Secondary School Notes", ((android.widget.Toolbar) splash.findViewById(R.id.toolbar)).getTitle());
        // The check loads google.com, and NotesOpener runs 2000 ms after that page finishes, so
        // nothing has started at 1999 ms and the notes screen opens one millisecond later.
        assertEquals("https://google.com", shadowOf(splash.webView).getLastLoadedUrl());
        client.onPageFinished(splash.webView, "https://google.com");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpensNotes();
    }

    @Test
    public void connectionErrorShowsADialogThatOnlyContinuarCloses() {
        // A resource error shows the dialog, and after a dismissal a later HTTP error shows the
        // same dialog again. Back cannot close it, and its positive button goes on to the notes
        // screen.
        client.onReceivedError(splash.webView, NotesScreenTest.request("https://google.com/x.js"), null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        client.onReceivedHttpError(splash.webView, null, null);
        assertTrue(dialog.isShowing());
        assertEquals("Connection Failed. La conexión falló ", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertOpensNotes();
    }

    @Test
    public void tapOnTheTextOpensNotesAndFinishesTheSplash() {
        // A tap on the text skips the wait and opens the notes screen at once.
        splash.findViewById(R.id.textView).performClick();
        assertOpensNotes();
    }

    @Test
    public void tapOnTheButtonShowsLoadingForItsDurationAndOpensNotes() {
        View fab = splash.findViewById(R.id.fab);
        ViewGroup coordinator = (ViewGroup) fab.getParent();
        fab.performClick();
        // The snackbar is added as the last child of the button's parent. It says Loading . . .
        // with no action, the notes screen opens at once, and after 1500 ms the bar has been
        // removed.
        ViewGroup bar = (ViewGroup) coordinator.getChildAt(coordinator.getChildCount() - 1);
        SnackbarContentLayout content = (SnackbarContentLayout) bar.getChildAt(0);
        assertEquals("Loading . . .", content.getMessageView().getText().toString());
        assertEquals(View.GONE, content.getActionView().getVisibility());
        assertOpensNotes();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(bar.getParent());
    }
}
