/*
 * Checks the ad behaviour of Big5SecondarySchoolNotes and of MyApplication's app-open manager
 * under Robolectric: banner placement and size, date eligibility, the interstitial show and reload
 * cycle, the limit on retried loads, and app-open ads on return to the foreground. The helpers fix
 * the clock, advance the main looper and cut the network. Most tests open the activity and then
 * idle 200 ms, so that work posted to the main looper in that span has run before the assertions.
 */
package zenvovel.logicielbigfiveplus1;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;

import compromdompango.llsoft.secondaryschool.R;

import java.time.Duration;
import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Sets the clock to noon UTC on the given day, e.g. "2024-03-16" gives 2024-03-16T12:00:00Z,
     * so the local date is still that day in any zone less than 12 hours from UTC.
     */
    private static void setDate(String date) {
        SystemClock.setCurrentTimeMillis(ZonedDateTime.parse(date + "T12:00:00Z").toInstant().toEpochMilli());
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the span while moving the clock forward,
        // which lets a test stop one millisecond before or after a delayed task.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Big5SecondarySchoolNotes openNotes() {
        Big5SecondarySchoolNotes notes = Robolectric.buildActivity(Big5SecondarySchoolNotes.class).setup().get();
        idle(200);
        return notes;
    }

    @Test
    public void bannerShowsInItsContainerAndFollowsTheActivity() {
        ActivityController<Big5SecondarySchoolNotes> controller = Robolectric.buildActivity(Big5SecondarySchoolNotes.class).setup();
        idle(200);
        o2.h_2 banner = controller.get().bannerAd;
        assertSame(controller.get().adContainer, banner.getParent());
        assertEquals(app.getString(R.string.admob_banner), banner.adUnitId);
        float density = app.getResources().getDisplayMetrics().density;
        // The banner's pixel size must be its dp size times the density, rounded; e.g. 320 x 50 dp
        // at density 2.0 gives 640 x 100 px.
        assertEquals(Math.round(banner.adSize.width * density), banner.getWidth());
        assertEquals(Math.round(banner.adSize.height * density), banner.getHeight());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Pause, resume and destroy of the activity must each reach the banner, as seen through
        // its paused and destroyed flags.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void bannerHeightFollowsTheWidthBandsWithinTheCapAndTheFloor() {
        // Each row holds the qualifiers, the expected width and the expected height in dp. The
        // last two rows repeat widths 700 and 480 with lower screen heights and expect 75 instead
        // of 87 and 50 instead of 68, so screen height can lower the result. No row expects less
        // than 50.
        String[][] cases = {{"w320dp-h470dp", "320", "50"}, {"w360dp-h640dp", "360", "56"}, {"w480dp-h640dp", "480", "68"},
                {"w560dp-h640dp", "560", "72"}, {"w640dp-h800dp", "640", "81"}, {"w700dp-h800dp", "700", "87"},
                {"w800dp-h640dp", "800", "90"}, {"w700dp-h500dp", "700", "75"}, {"w480dp-h300dp", "480", "50"}};
        for (String[] size : cases) {
            RuntimeEnvironment.setQualifiers(size[0]);
            o2.g_2 adSize = openNotes().bannerAd.adSize;
            assertEquals(size[0], size[1] + " x " + size[2], adSize.width + " x " + adSize.height);
            assertTrue(adSize.d);
        }
    }

    @Test
    public void adsAreEligibleFromDay75Of2024() {
        // The switch lies between 2024-03-15 and 2024-03-16. An ineligible opening also shows an
        // "N/A" toast and an eligible one shows none, so the toasts are reset before each opening.
        String[][] dates = {{"2023-12-31", "false"}, {"2024-03-15", "false"}, {"2024-03-16", "true"}, {"2025-01-01", "true"}};
        for (String[] date : dates) {
            setDate(date[0]);
            ShadowToast.reset();
            Big5SecondarySchoolNotes notes = openNotes();
            assertEquals(date[0], Boolean.valueOf(date[1]), notes.isAdEligible);
            assertEquals(date[0], notes.isAdEligible ? null : "N/A", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void interstitialShowsAfterANavigationAndTheNextLoadsAdLimitSecondsAfterItCloses() {
        setDate("2025-01-01");
        Big5SecondarySchoolNotes notes = openNotes();
        assertNotNull(notes.interstitialAd);
        // The first finished page shows nothing; the next, at another URL, shows the interstitial
        // as a dialog and counts one show.
        shadowOf(notes.webView).getWebViewClient().onPageFinished(notes.webView, "https://notes.example/");
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(notes.webView).getWebViewClient().onPageFinished(notes.webView, "https://notes.example/form-one/");
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(1, (int) notes.interstitialShows);
        ad.onBackPressed();
        // After Back dismisses the ad, idle(0) runs what the dismissal posted, which leaves no ad.
        // With adLimit 30, for example, nothing is reloaded by 29,999 ms, and the further 101 ms
        // passes the reload and lets the new load finish.
        idle(0);
        assertNull(notes.interstitialAd);
        idle(notes.adLimit * 1000 - 1);
        assertNull(notes.interstitialAd);
        idle(101);
        assertNotNull(notes.interstitialAd);
    }

    @Test
    public void failedLoadsAreRetriedUnderTenAndAFailedShowClearsTheAd() {
        setDate("2025-01-01");
        Big5SecondarySchoolNotes notes = openNotes();
        // A show attempted on a finishing activity must leave no ad and isInterstitialLoaded
        // false.
        notes.finish();
        Big5SecondarySchoolNotes.maybeShowInterstitial(notes);
        assertNull(notes.interstitialAd);
        assertFalse(notes.isInterstitialLoaded);

        goOffline();
        notes = openNotes();
        // Offline, the first load fails once. A show request without an ad starts another load,
        // giving 2; at 10 failures no load is tried and the count stays 10.
        assertEquals(1, (int) notes.interstitialLoadFailures);
        assertNull(notes.interstitialAd);
        Big5SecondarySchoolNotes.maybeShowInterstitial(notes);
        idle(200);
        assertEquals(2, (int) notes.interstitialLoadFailures);
        notes.interstitialLoadFailures = 10;
        Big5SecondarySchoolNotes.maybeShowInterstitial(notes);
        idle(200);
        assertEquals(10, (int) notes.interstitialLoadFailures);
    }

    @Test
    public void appOpenAdLoadsInTheForegroundAndShowsAtTheNextReturn() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        MyApplication.AppOpenAdManager manager = app.appOpenManager;
        // Opening the splash starts an app-open load at once. Leaving and returning shows the
        // loaded ad, a second return while it shows adds no dialog, and dismissing it clears the
        // ad and starts the next load.
        assertTrue(manager.isLoading);
        idle(200);
        assertNotNull(manager.ad);
        splash.pause().stop().start();
        assertTrue(manager.isShowing);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        splash.pause().stop().start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ad.onBackPressed();
        idle(0);
        assertFalse(manager.isShowing);
        assertNull(manager.ad);
        idle(200);
        assertNotNull(manager.ad);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNoneAndAFailedShowLoadsAnother() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        MyApplication.AppOpenAdManager manager = app.appOpenManager;
        idle(200);
        // Backdating the load by four hours and one millisecond makes the ad unavailable, so the
        // next return starts a load instead of a show.
        manager.loadTime -= 4 * 3600 * 1000 + 1;
        assertFalse(manager.isAdAvailable());
        splash.pause().stop().start();
        assertFalse(manager.isShowing);
        assertTrue(manager.isLoading);
        idle(200);

        splash.get().finish();
        // With the splash finishing, the call to app.c() must leave nothing showing and no ad, and
        // another ad must be present 200 ms later.
        app.c();
        assertFalse(manager.isShowing);
        assertNull(manager.ad);
        idle(200);
        assertNotNull(manager.ad);
    }
}
