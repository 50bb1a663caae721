package zenvovel.logicielbigfiveplus1;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.PopupMenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, with Robolectric as the host: MyApplication from the manifest,
 * then the launcher activity, then the activity that the splash asks for. Prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The host's clock: the device's real date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        print(splash, splash.webView);
        // The host's WebView engine reports that the connection check page has finished.
        shadowOf(splash.webView).getWebViewClient().onPageFinished(splash.webView, shadowOf(splash.webView).getLastLoadedUrl());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + "; it opens " + next.getComponent().getShortClassName());

        Big5SecondarySchoolNotes notes = Robolectric.buildActivity(Big5SecondarySchoolNotes.class, next).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(notes, notes.webView);
        System.out.println("Banner: " + notes.bannerAd.adSize.width + " x " + notes.bannerAd.adSize.height + " dp, "
                + (notes.bannerAd.isShown() ? "shown" : "not shown"));
        Menu menu = new PopupMenu(notes, null).getMenu();
        notes.onCreateOptionsMenu(menu);
        StringBuilder titles = new StringBuilder("Menu:");
        for (int i = 0; i < menu.size(); i++) {
            titles.append(i == 0 ? " " : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println(titles);
    }

    private static void print(Activity activity, WebView webView) {
        System.out.println(activity.getClass().getSimpleName() + ": title \"" + activity.getActionBar().getTitle()
                + "\", page " + shadowOf(webView).getLastLoadedUrl());
    }
}
