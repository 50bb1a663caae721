/*
 * Checks the notes screen under Robolectric: the start URL and cache mode, ad blocking through
 * shouldInterceptRequest, the style sheet injected after pages and resources, the error page,
 * which links leave the app, Back, the options menu and pull to refresh. JUnit makes a new
 * instance for each test, so each test gets a fresh activity. The fields take its WebView, shadow
 * and client once, and the helpers read started intents and click alert dialog buttons.
 */
package zenvovel.logicielbigfiveplus1;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Menu;
import android.view.MotionEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import compromdompango.llsoft.secondaryschool.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NotesScreenTest {
    private static final String WEBSITE = "https://notes.example/";
    private static final String PACKAGE = "compromdompango.llsoft.secondaryschool";

    /**
     * The three fields below read this first activity in order. A test that assigns a new activity
     * to notes must use notes.webView directly, as the offline case does.
     */
    private Big5SecondarySchoolNotes notes = Robolectric.buildActivity(Big5SecondarySchoolNotes.class).setup().get();
    private final WebView webView = notes.webView;
    private final ShadowWebView shadowWebView = shadowOf(webView);
    private final WebViewClient client = shadowWebView.getWebViewClient();

    /**
     * A GET request in which only the URL carries meaning; SplashActivityTest reuses it.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private Intent nextIntent() {
        // Takes the next started intent off Robolectric's queue, or null if there is none, so each
        // call sees only intents not yet read.
        return shadowOf(notes).getNextStartedActivity();
    }

    private void assertViews(String url) {
        Intent intent = nextIntent();
        assertEquals(url, Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * A blocked URL gets a non-null response with an empty body, where read gives -1 at once. An
     * allowed URL gets null and loads as usual.
     */
    private void assertBlocked(String url, boolean blocked) throws IOException {
        WebResourceResponse response = client.shouldInterceptRequest(webView, request(url));
        assertEquals(url, blocked, response != null);
        if (blocked) {
            assertEquals(-1, response.getData().read());
        }
    }

    /**
     * Clicks a button of the latest alert dialog, which must be showing, then idles so that work
     * posted by the click has run. It returns the dialog so that its message can be checked.
     */
    private AlertDialog clickOnDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void opensTheWebsiteWithTheCacheModeOfTheNetworkAndReadsTheBlockList() {
        assertEquals("Secondary School Notes", ((android.widget.Toolbar) notes.findViewById(R.id.toolbar)).getTitle());
        assertEquals(WEBSITE, shadowWebView.getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
        // The block list is read at start and must hold the entry line that the blocking test
        // relies on.
        assertTrue(notes.adBlockList.toString().contains(":::::ads.example.com\n"));

        // Offline, a new activity still loads the site but serves it from the cache, falling back
        // to the network.
        shadowOf((ConnectivityManager) notes.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        notes = Robolectric.buildActivity(Big5SecondarySchoolNotes.class).setup().get();
        assertEquals(WEBSITE, shadowOf(notes.webView).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, notes.webView.getSettings().getCacheMode());
    }

    @Test
    public void blocksEachAdDomainAndEachWholeListedHost() throws IOException {
        for (String domain : notes.adDomains) {
            assertBlocked("https://" + domain + "/ad.js", true);
        }
        // ads.example.com is blocked by the list, while ads.example, a prefix of it, is not, so
        // part of a listed host does not match.
        assertBlocked("https://ads.example.com/banner.js", true);
        assertBlocked("https://ads.example/banner.js", false);
        assertBlocked(WEBSITE + "style.css", false);
    }

    @Test
    public void finishedPageStopsTheSpinnerAndGetsTheStyleSheet() throws IOException {
        notes.swipeRefresh.setRefreshing(true);
        // A finished page stops the spinner and loads a javascript: URL holding the Base64 of
        // stylecombined.css. After another load, a resource event injects the same script again.
        client.onPageFinished(webView, WEBSITE);
        assertFalse(notes.swipeRefresh.isRefreshing());
        InputStream css = notes.getAssets().open("stylecombined.css");
        String script = shadowWebView.getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:"));
        assertTrue(script.contains(Base64.encodeToString(css.readAllBytes(), Base64.NO_WRAP)));
        webView.loadUrl(WEBSITE);
        client.onLoadResource(webView, WEBSITE + "a.png");
        assertEquals(script, shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void pageErrorShowsTheErrorPage() throws IOException {
        // A host lookup error replaces the page with the bundled error.html.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", WEBSITE);
        assertEquals("file:///android_asset/error.html", shadowWebView.getLastLoadedUrl());
        assertTrue(new String(notes.getAssets().open("error.html").readAllBytes()).contains("could not be loaded"));
    }

    @Test
    public void documentLinksOfferToReadOrDownload() {
        for (String url : new String[] {WEBSITE + "biology.pdf", "https://drive.google.com/uc?export=download&id=7"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            assertEquals("Read or Download", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
            clickOnDialog(DialogInterface.BUTTON_POSITIVE);
            Uri viewer = Uri.parse(shadowWebView.getLastLoadedUrl());
            assertEquals("https://docs.google.com/viewer", viewer.buildUpon().clearQuery().toString());
            assertEquals(url, viewer.getQueryParameter("url"));
            client.shouldOverrideUrlLoading(webView, url);
            clickOnDialog(DialogInterface.BUTTON_NEGATIVE);
            assertViews(url);
        }
    }

    @Test
    public void otherAppsGetTheirLinksAndTheSiteStaysInTheApp() {
        // Each of these, by file type, scheme or host, goes to another app as an ACTION_VIEW
        // intent with the link as its data.
        String[] external = {WEBSITE + "a.doc", WEBSITE + "a.docx", "whatsapp://send?text=hi", "https://telegram.com/s",
                "https://pinterest.com/p", "market://details?id=x", "https://play.google.com/store/apps", "https://facebook.com/p",
                "https://linkedin.com/in/p", "https://twitter.com/p", "mailto:a@notes.example", "tel:123",
                "https://download.ecolebooks.com/f", "https://api.whatsapp.com/send"};
        for (String url : external) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            assertViews(url);
        }
        // Site pages, searches and the docs viewer load in the WebView itself and start no intent.
        for (String url : new String[] {WEBSITE + "form-two/", WEBSITE + "?s=chemistry", "https://docs.google.com/viewer?url=a.pdf"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            assertEquals(url, shadowWebView.getLastLoadedUrl());
            assertNull(nextIntent());
        }
    }

    @Test
    public void backGoesBackInHistoryOrAsksBeforeExiting() {
        // With history, Back goes back once and turns the spinner on. Without history, Back asks
        // "Exit now?"; the negative button keeps the activity and the positive one finishes it.
        shadowWebView.setCanGoBack(true);
        notes.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertTrue(notes.swipeRefresh.isRefreshing());

        shadowWebView.setCanGoBack(false);
        notes.onBackPressed();
        assertEquals("Exit now?", shadowOf(clickOnDialog(DialogInterface.BUTTON_NEGATIVE)).getMessage());
        assertFalse(notes.isFinishing());
        notes.onBackPressed();
        clickOnDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(notes.isFinishing());
    }

    @Test
    public void menuItemsDoTheirJobs() {
        // A PopupMenu's menu serves as the Menu that the activity inflates its options into.
        Menu menu = new PopupMenu(notes, null).getMenu();
        notes.onCreateOptionsMenu(menu);
        notes.onOptionsItemSelected(menu.findItem(R.id.action_rate));
        assertViews("market://details?id=" + PACKAGE);
        notes.onOptionsItemSelected(menu.findItem(R.id.feedback));
        assertViews("mailto:feedback@notes.example?subject=" + PACKAGE);
        notes.onOptionsItemSelected(menu.findItem(R.id.share));
        String text = nextIntent().getStringExtra(Intent.EXTRA_TEXT);
        // Sharing the app gives a text with the app's name that ends in its Play Store link.
        // Sharing the page gives the title, two spaces, a line break and the URL.
        assertTrue(text.contains("Secondary School Notes") && text.endsWith("http://play.google.com/store/apps/details?id=" + PACKAGE));
        notes.onOptionsItemSelected(menu.findItem(R.id.share_page));
        assertEquals(webView.getTitle() + "  \n" + WEBSITE, nextIntent().getStringExtra(Intent.EXTRA_TEXT));

        // Two history entries let both back and forward act, and refresh, back and forward must
        // each reach the WebView exactly once.
        shadowWebView.pushEntryToHistory(WEBSITE);
        shadowWebView.pushEntryToHistory(WEBSITE + "form-one/");
        notes.onOptionsItemSelected(menu.findItem(R.id.refresh));
        notes.onOptionsItemSelected(menu.findItem(R.id.back));
        notes.onOptionsItemSelected(menu.findItem(R.id.foward));
        assertEquals(1, shadowWebView.getReloadInvocations());
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertEquals(1, shadowWebView.getGoForwardInvocations());

        // Clicking an item of the filter popup must turn the spinner on.
        notes.onOptionsItemSelected(menu.findItem(R.id.filter1));
        PopupMenu filter = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(filter).getOnMenuItemClickListener().onMenuItemClick(filter.getMenu().findItem(R.id.f6));
        assertTrue(notes.swipeRefresh.isRefreshing());

        // A new WebView has loaded nothing, and sharing the page then starts no intent.
        notes.webView = new WebView(notes);
        notes.onOptionsItemSelected(menu.findItem(R.id.share_page));
        assertNull(nextIntent());

        // Exit from the menu asks the same question as Back, and its positive button finishes the
        // activity.
        notes.onOptionsItemSelected(menu.findItem(R.id.action_exit));
        assertEquals("Exit now?", shadowOf(clickOnDialog(DialogInterface.BUTTON_POSITIVE)).getMessage());
        assertTrue(notes.isFinishing());
    }

    @Test
    public void pullDownReloadsThePage() {
        long now = SystemClock.uptimeMillis();
        // A 290 px downward drag, past the layout's pull threshold, must reload the page exactly
        // once and leave the spinner on.
        notes.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        notes.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        assertEquals(1, shadowWebView.getReloadInvocations());
        assertTrue(notes.swipeRefresh.isRefreshing());
    }
}
