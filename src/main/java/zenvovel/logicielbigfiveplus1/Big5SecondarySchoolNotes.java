/*
 * Runs one WebView that shows the site named by the website string resource, with a
 * pull-to-refresh spinner, an options menu and a back button that walks page history before
 * offering to exit. onCreate sets things up in order: mobile ads setup, a banner sized once its
 * container is laid out, a date-based ad eligibility flag, the first interstitial load, a host
 * block list read from a raw resource, and then the WebView settings and first page load. From
 * then on NotesWebViewClient does the work. It toggles the spinner, answers blocked requests with
 * empty responses, sends many links to outside apps, and calls maybeShowInterstitial and
 * injectStyleSheet as pages load. The interstitial state (ad object, loaded flag, failure count)
 * lives in activity fields. The load callback in loadInterstitial writes it, and
 * maybeShowInterstitial reads it.
 */
package zenvovel.logicielbigfiveplus1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.b_2;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.MobileAds;

import compromdompango.llsoft.secondaryschool.R;

import f.h_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.ExitListener;
import listeners.RefreshListener;

import o2.f_2;
import o2.g_2;
import o2.j_2;
import o2.k_2;
import o2.p_2;

public class Big5SecondarySchoolNotes extends h_2 {
    /**
     * Read from a string resource in onCreate and used by the banner built later in the posted
     * layout task; static, so every instance of this activity shares it.
     */
    public static String adBannerId;
    /**
     * Set by the load callback's p and cleared to null by its m; maybeShowInterstitial starts a
     * reload if this is null while the loaded flag is still set.
     */
    public y2.a_2 interstitialAd;
    public o2.h_2 bannerAd;
    public SwipeRefreshLayout swipeRefresh;
    public WebView webView;
    /**
     * Raw list text with each line followed by a newline, so shouldInterceptRequest can match any
     * entry, the last one included, as a whole line.
     */
    public StringBuilder adBlockList;
    /**
     * Becomes true only after a successful load; maybeShowInterstitial reads it first to choose
     * between showing and retrying.
     */
    public Boolean isInterstitialLoaded = false;
    /**
     * Derived in onCreate from the current year and isEarlyInYear; a loaded interstitial is shown
     * only while this is true.
     */
    public Boolean isAdEligible;
    public FrameLayout adContainer;
    public Time currentTime;
    /**
     * True while the zero-based day of the year is below 75.
     */
    public Boolean isEarlyInYear;
    public Integer adLimit = 10;
    public Boolean adsAllowed = false;
    public Integer interstitialShows = 0;
    /**
     * Incremented only by the load failure path; once it reaches 10, maybeShowInterstitial starts
     * no further loads.
     */
    public Integer interstitialLoadFailures = 0;


    /**
     * Matched as substrings of the full request URL, before the raw block list is consulted.
     */
    public String[] adDomains = new String[]{
            "pagead2.googlesyndication.com",
            "pubads.g.doubleclick.net",
            "imasdk.googleapis.com"
    };

    @Override
    public final void onBackPressed() {
        // History is walked first; the spinner set here is turned off again by onPageFinished of
        // the page returned to.
        if (webView.canGoBack()) {
            webView.goBack();
            swipeRefresh.setRefreshing(true);
        } else {
            // With no history left, exiting is confirmed first; ExitListener handles Yes, and No
            // is given no listener.
            b_2.a_2 exitDialog = new b_2.a_2(this);
            exitDialog.a.f = "Exit now?";
            exitDialog.c("Yes", new ExitListener(this));
            exitDialog.b("No", null);
            exitDialog.a().show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.activity_main);
        adBannerId =  getString(R.string.admob_banner);
        getString(R.string.Unity_Game_ID);
        isEarlyInYear = true;
        isAdEligible = false;
        currentTime = new Time(Time.getCurrentTimezone());
        currentTime.setToNow();
        // The listener's method is empty, so the banner and interstitial requests below do not
        // wait for initialization to finish.
        MobileAds.initialize(this, new AdInitCallback());
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIdList = Arrays.asList(new String[]{"ABCDEF012345"});
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        MobileAds.setRequestConfiguration(new p_2(testDeviceIds, 1));

        FrameLayout container = findViewById(R.id.ad_view_container);
        adContainer = container;
        // Posted so it runs after the container's first layout, when getWidth() can report the
        // real width; bannerAd is only created inside this task, so it stays null until then.
        adContainer.post(new Runnable() {
            @Override
            public final void run() {
                bannerAd = new o2.h_2(Big5SecondarySchoolNotes.this);
                bannerAd.setAdUnitId(adBannerId);
                adContainer.removeAllViews();
                adContainer.addView(bannerAd);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                // A zero width means the container has not been measured yet, so the full screen
                // width is used instead.
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Pixels to dp, truncated; e.g. 1080 px at density 2.75 gives 392.
                int adWidth = (int)(adWidthPixels / density);

                Resources resources = (getApplicationContext() != null
                        ? getApplicationContext() : Big5SecondarySchoolNotes.this).getResources();
                DisplayMetrics screenMetrics;
                int screenHeightDp;
                // A missing Resources, metrics or configuration leaves the height at -1, which
                // selects the fallback size below.
                if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                } else {
                    screenHeightDp = -1;
                }

                // Anchored adaptive banner: height scaled from the standard sizes,
                // capped at 15% of the screen height and at least 50dp
                g_2 adSize;
                if (screenHeightDp == -1) {
                    // Falls back to the preset held in g_2.q.
                    adSize = g_2.q;
                } else {
                    // Example: a screen 392 dp wide and 800 dp tall gives maxHeight min(90, 120) =
                    // 90; 392 is not above 432, so the height is round(392 / 320 * 50) = 61,
                    // inside 50..90, giving 392 x 61. An 800 dp width takes the first branch,
                    // round(800 / 728 * 90) = 99, cut to 90 by the cap.
                    int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                    int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                            : adWidth > 632 ? 81
                            : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                            : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F),
                            maxHeight), 50);
                    adSize = new g_2(adWidth, adHeight);
                }
                adSize.d = true;

                bannerAd.setAdSize(adSize);
                bannerAd.b(new f_2(new f_2.a_2()));
            }
        });


        // yearDay from android.text.format.Time starts at 0, so days 0 to 74 count as early.
        if (currentTime.yearDay < 75) {
            isEarlyInYear = true;
        } else {
            isEarlyInYear = false;
        }


        // Ads become eligible from day 75 of 2024 onward
        if (currentTime.year > 2024) {
            isAdEligible = true;
        } else if (currentTime.year == 2024 && !isEarlyInYear) {
            isAdEligible = true;
        } else {
            isAdEligible = false;
        }

        // Ineligible devices only get a short toast; the banner set up above is created either
        // way.
        if (isAdEligible) {
            adsAllowed = true;
        } else {
            adsAllowed = false;
            CharSequence text = "N/A";
            Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }

        // Starts the first asynchronous interstitial load now, so an ad may be ready by the time a
        // link is followed.
        loadInterstitial();
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.s().x(toolbar);

        // Filled before the WebView starts loading below, because shouldInterceptRequest reads it
        // for every request.
        adBlockList = new StringBuilder();
        InputStream inputStream = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        // On an IOException the trace is printed and any lines read so far stay in the list.
        if (inputStream != null) {
            try {
                String line;
                while ((line = reader.readLine())!= null){
                    adBlockList.append(line);
                    adBlockList.append("\n");
                }
                reader.close();
            } catch (IOException ignore) {
                ignore.printStackTrace();
            }
        }
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        swipeRefresh = refreshLayout;
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));


        WebView webViewer = (WebView) findViewById(R.id.webViewer);
        webView = webViewer;
        // This client handles spinner state, request blocking, link routing and stylesheet
        // injection for every page in this view.
        webView.setWebViewClient(new NotesWebViewClient());
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLongClickable(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        registerForContextMenu(webView);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // This later call overrides the earlier setScrollbarFadingEnabled(true), so scrollbars
        // stay visible.
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        CookieManager.getInstance().acceptCookie();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Both branches load the same start page and differ only in cache mode: offline,
        // LOAD_CACHE_ELSE_NETWORK lets stale cached copies be used. A null getActiveNetworkInfo,
        // meaning no active network, counts as offline.
        if (networkInfo != null && networkInfo.isConnected()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.loadUrl(getString(R.string.website));
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.loadUrl(getString(R.string.website));
        }
    }

    @Override
    public final void onDestroy() {
        // bannerAd is set only by the task posted in onCreate, so it can still be null if the
        // activity ends before the first layout; the banner call comes before super.
        j_2 adView = this.bannerAd;
        if (adView != null) {
            adView.a();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Same null guard as onDestroy, with the banner handled before super.
        j_2 adView = this.bannerAd;
        if (adView != null) {
            adView.c();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        // Same null guard as onDestroy, with the banner handled before super.
        j_2 adView = this.bannerAd;
        if (adView != null) {
            adView.d();
        }

        super.onResume();
    }




    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled id returns true to consume the selection; an unmatched id reaches super at
        // the end.
        if (id == R.id.action_rate) {
            Intent rateIntent = new Intent("android.intent.action.VIEW");
            // Needs an app that handles market URIs; with none installed, startActivity throws
            // ActivityNotFoundException.
            rateIntent.setData(Uri.parse("market://details?id=" + this.getPackageName()));
            this.startActivity(rateIntent);
            return true;
        } else {
            View anchor;
            if (id == R.id.filter1) {
                anchor = this.findViewById(R.id.filter1);
                PopupMenu popupMenu = new PopupMenu(this, anchor);
                popupMenu.inflate(R.menu.popup_menu);
                // Only f6 has an effect, turning the spinner on; every item, acted on or not, is
                // consumed by returning true.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(MenuItem menuItem) {
                        int id = menuItem.getItemId();
                        if (id == R.id.f6) {
                            swipeRefresh.setRefreshing(true);
                        }

                        return true;
                    }
                });
                popupMenu.show();
                return true;
            } else if (id == R.id.share) {
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT",
                        "DOWNLOAD " + this.getString(R.string.app_name) + " from this Link \n" + "http://play.google.com/store/apps/details?id=" + this.getPackageName());
                shareIntent.setType("text/plain");
                this.startActivity(shareIntent);
                return true;
            } else if (id == R.id.refresh) {
                this.webView.reload();
                return true;
            } else if (id == R.id.back) {
                this.webView.goBack();
                return true;
            } else if (id == R.id.foward) {
                this.webView.goForward();
                return true;
            } else if (id == R.id.action_exit) {
                b_2.a_2 exitDialog = new b_2.a_2(this);
                exitDialog.a.f = "Exit now?";
                exitDialog.c("Yes", new ExitListener(this));
                exitDialog.b("No", null);
                exitDialog.a().show();
                return true;
            } else if (id == R.id.feedback) {
                Intent feedbackIntent = new Intent("android.intent.action.VIEW");
                // The package name goes in as the subject.
                feedbackIntent.setData(Uri.parse("mailto:feedback@notes.example?subject=" + this.getPackageName()));
                this.startActivity(feedbackIntent);
                return true;
            } else if (id == R.id.share_page) {
                // Before a page has loaded, the URL or title can be null; the item is then
                // consumed without sharing anything.
                if (this.webView.getUrl() == null || this.webView.getTitle() == null) {
                    return true;
                } else {
                    Intent sharePageIntent = new Intent();
                    sharePageIntent.setAction("android.intent.action.SEND");
                    sharePageIntent.putExtra("android.intent.extra.TEXT", this.webView.getTitle() + "  \n" + this.webView.getUrl());
                    sharePageIntent.setType("text/plain");
                    this.startActivity(sharePageIntent);
                    return true;
                }
            } else {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * A non-static inner class that reads swipeRefresh, adBlockList, adDomains and webView
     * straight from the enclosing activity.
     */
    public final class NotesWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted( view, url, favicon);
            // Turned on for every navigation; onPageFinished turns it off.
            swipeRefresh.setRefreshing(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            swipeRefresh.setRefreshing(false);
            // The comparison with the website string ignores case, so a start URL differing only
            // in case still skips the interstitial; every other finished page goes through
            // maybeShowInterstitial.
            if (url.equalsIgnoreCase(getString(R.string.website))) {
                // no interstitial on the start page
            } else {
                maybeShowInterstitial(Big5SecondarySchoolNotes.this);
            }

            // Runs for every finished page, the start page included.
            injectStyleSheet(Big5SecondarySchoolNotes.this);
        }


        @Override
        public void onLoadResource(WebView view, String url) {
            // Called for each resource a page requests, so the style injection repeats several
            // times per page, each time before the default handling runs.
            injectStyleSheet(Big5SecondarySchoolNotes.this);
            super.onLoadResource(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebView calls this for each request on a thread other than the UI thread; an empty
            // response answers the request locally, while super's result lets it load normally.
            InputStream emptyBody = new ByteArrayInputStream("".getBytes());
            String adList = String.valueOf(adBlockList);
            String requestUrl = String.valueOf(request.getUrl());
            int i = 0;

            // Stops at the first listed host found anywhere in the URL, so a match in the path or
            // query blocks the request too.
            while (i < adDomains.length) {
                if (!requestUrl.contains(adDomains[i])) {
                    ++i;
                } else {
                    return (new WebResourceResponse("text/plain", "utf-8", emptyBody));
                }
            }

            // Entries in the raw list must be written as five colons followed by the host, one a
            // line. Only a whole entry matches, so "ads.example" does not match
            // ":::::ads.example.com".
            boolean isBlocked = ("\n" + adList).contains("\n:::::" + request.getUrl().getHost() + "\n");
            // A URI without a host, such as a data URI, has a null getHost(), which concatenates
            // as the text null and so matches only a literal null entry.
            return isBlocked ? (new WebResourceResponse("text/plain", "utf-8", emptyBody)) : super.shouldInterceptRequest(view, request);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checks run top to bottom and the first match wins; every branch returns true, so the
            // WebView never navigates by itself, and pages kept in the app are loaded explicitly
            // with view.loadUrl.
            if (url.contains("download.ecolebooks.com")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } else if (url.endsWith(".pdf") && !url.contains("docs.google.com")) {
                b_2.a_2 pdfDialog = new b_2.a_2(Big5SecondarySchoolNotes.this);
                pdfDialog.a.d = "Read or Download";
                pdfDialog.a.f = "Do you want to read the document or download it?";
                pdfDialog.c("READ NOW", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The PDF is opened through the docs viewer inside the app instead of
                        // being downloaded. Its address is encoded so that its own query stays whole.
                        webView.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(url));
                        dialog.dismiss();
                    }
                });
                pdfDialog.b("DOWNLOAD", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // DOWNLOAD hands the original URL to an outside app through ACTION_VIEW.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        dialog.dismiss();
                    }
                });
                pdfDialog.a().show();
                return true;
            } else if (url.endsWith(".docx")) {
                // Word documents get no read-or-download choice and go straight to an outside app.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } else if (url.endsWith(".doc")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } else if (url.startsWith("market://")) {
                // Store links open outside the app and also request an interstitial, which is
                // shown only if one is loaded and ads are eligible.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                maybeShowInterstitial(Big5SecondarySchoolNotes.this);
                return true;
            } else if (url.contains("play.google.com")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                maybeShowInterstitial(Big5SecondarySchoolNotes.this);
                return true;
            } else if (url.contains("uc?export=download&id=")) {
                // The same read-or-download choice as for PDFs, but here an interstitial is also
                // requested as the dialog opens.
                b_2.a_2 driveDialog = new b_2.a_2(Big5SecondarySchoolNotes.this);
                driveDialog.a.d = "Read or Download";
                driveDialog.a.f = "Do you want to read the document or download it?";
                driveDialog.c("READ NOW", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        webView.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(url));
                        dialog.dismiss();
                    }
                });
                driveDialog.b("DOWNLOAD", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        dialog.dismiss();
                    }
                });
                driveDialog.a().show();
                maybeShowInterstitial(Big5SecondarySchoolNotes.this);
                return true;
            } else if (url.startsWith("whatsapp://")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } else if (url.contains("telegram.com")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } else if (url.contains("pinterest.com")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } else if (url.contains("api.whatsapp.com")) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } else if ((!url.contains("/?s=")
                    ||  url.equals(getString(R.string.website)))) {
                // Host words are matched anywhere in the URL, so a page whose path merely contains
                // facebook also leaves the app.
                if (url.contains("facebook")) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                } else if (url.contains("linkedin")) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                } else if (url.contains("twitter")) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    maybeShowInterstitial(Big5SecondarySchoolNotes.this);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    maybeShowInterstitial(Big5SecondarySchoolNotes.this);
                    return true;
                } else if (url.startsWith("tel:")) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    maybeShowInterstitial(Big5SecondarySchoolNotes.this);
                    return true;
                } else {
                    // All remaining links load inside this WebView with no interstitial request.
                    view.loadUrl(url);
                    return true;
                }
            } else {
                maybeShowInterstitial(Big5SecondarySchoolNotes.this);
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Replaces whatever was loading with the error page bundled in the app's assets; this
            // is the older overload that takes an int error code.
            webView.loadUrl("file:///android_asset/error.html");
        }
    }


    /**
     * Load callback of the interstitial; AdDisplayCallback reaches the activity through notes.
     */
    public abstract class InterstitialLoadCallback extends y2.b_2 {
        public final Big5SecondarySchoolNotes notes = Big5SecondarySchoolNotes.this;
    }

    /**
     * Each call starts a new asynchronous load; whichever callback runs last decides
     * interstitialAd and isInterstitialLoaded.
     */
    public final void loadInterstitial() {
        f_2 adRequest = new f_2(new f_2.a_2());
        y2.a_2.b(this, this.getString(R.string.admob_interst), adRequest, new InterstitialLoadCallback() {
            @Override
            public void m(k_2 adError) {
                    // Failure path: counts the failure and clears both the ad and the flag, so the
                    // next maybeShowInterstitial retries while fewer than 10 failures are counted.
                    ++interstitialLoadFailures;
                    interstitialAd = null;
                    isInterstitialLoaded = false;

            }

            @Override
            public void p(Object ad) {

                // This local shadows the field, so the field is assigned through the qualified
                // Big5SecondarySchoolNotes.this below.
                y2.a_2 interstitialAd = (y2.a_2)ad;
                    Big5SecondarySchoolNotes.this.interstitialAd = interstitialAd;
                    isInterstitialLoaded = true;
                // The argument is this load callback itself, which carries the activity in notes.
                interstitialAd.c(new AdDisplayCallback(this));
            }
        }
        );
    }


    public static void maybeShowInterstitial(Big5SecondarySchoolNotes activity) {
        // Loaded and eligible with an ad passes the activity to the ad's e. Loaded and eligible
        // without an ad reloads. Loaded but ineligible does nothing. Not loaded starts another
        // load only while failures are below 10.
        if (activity.isInterstitialLoaded) {
            if (activity.isAdEligible) {
                if (activity.interstitialAd != null) {
                    y2.a_2 loadedAd = activity.interstitialAd;
                    loadedAd.e(activity);
                } else {
                    activity.loadInterstitial();
                }
            }
        } else if (activity.interstitialLoadFailures < 10) {
            // retry loading until 10 failed attempts
            activity.loadInterstitial();
        }


    }

   public static void injectStyleSheet(Big5SecondarySchoolNotes activity) {
        try {
            // The whole asset is read in one call sized by available(); any exception, a missing
            // asset for example, is printed and the page keeps its own styles.
            InputStream cssStream = activity.getAssets().open("stylecombined.css");
            byte[] cssBytes = new byte[cssStream.available()];
            cssStream.read(cssBytes);
            cssStream.close();
            // Without line breaks, as a line break would split the JavaScript string literal.
            String encodedCss = Base64.encodeToString(cssBytes, Base64.NO_WRAP);
            // Looks the view up by id instead of using the webView field; both refer to the same
            // view assigned in onCreate.
            WebView pageView = activity.findViewById(R.id.webViewer);
            // Base64 keeps quotes and backslashes in the CSS from ending the JavaScript string;
            // the page decodes it with atob and appends a new style element to head on every call.
            pageView.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" + encodedCss + "');parent.appendChild(style)})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
