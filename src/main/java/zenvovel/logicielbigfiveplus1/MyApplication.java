/*
 * Tracks the started activity and keeps one app open ad for it. When c runs, a held ad younger
 * than four hours is shown over currentActivity; otherwise a load starts and the ad waits for a
 * later call to c. AppOpenAdManager holds the ad and the isLoading and isShowing flags, which c,
 * onActivityStarted and AppOpenRetryCallback all read or change. After a show ends or fails, that
 * callback clears the ad and loads the next one, so the manager cycles through load, show, clear
 * and load again. onCreate must run first, since it registers the activity callbacks and creates
 * the manager.
 */
package zenvovel.logicielbigfiveplus1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.t_2;

import compromdompango.llsoft.secondaryschool.R;

import java.util.Date;

import o2.f_2;
import o2.k_2;

import o3.m_2;

import u2.e4_2;
import u2.f4_2;
import u2.g_2;
import u2.k0_2;
import u2.k2_2;
import u2.n_2;
import u2.p_2;
import u2.r_2;

import w3.bj;
import w3.bn;
import w3.bx;
import w3.g60;
import w3.ln;
import w3.x50;
import w3.zo;

/**
 * Extends the Application class and implements Application.ActivityLifecycleCallbacks.
 * This class keeps track of the current activity to ensure that ads are always shown in an active
 * activity context.
 */

public class MyApplication
        extends Application
        implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.c_2 {

    /**
     * Created in onCreate; c and onActivityStarted read it without a null check.
     */
    public AppOpenAdManager appOpenManager;
    /**
     * The last activity started while no ad was showing; c uses it as the host for both loads and
     * shows.
     */
    public Activity currentActivity;

    public interface AppOpenTarget {}


    /**
     * Show the ad if one isn't already showing.
     */
    @Override
    public final void c(){
        AppOpenAdManager appOpenAdManager = this.appOpenManager;
        Activity  activity = this.currentActivity;
        AppOpenTarget target = new AppOpenTargetImpl();
        // A show in progress blocks both a second show and a new load until AppOpenRetryCallback
        // clears isShowing.
        if (!appOpenAdManager.isShowing) {
            if (!appOpenAdManager.isAdAvailable()) {
                appOpenAdManager.loadAd(MyApplication.this.currentActivity);
            } else  {
                // The retry callback is handed to the ad before d runs, and isShowing is set
                // between the two, so activities started from here on do not replace
                // currentActivity.
                appOpenAdManager.ad.c( new AppOpenRetryCallback(appOpenAdManager, target, activity));
                appOpenAdManager.isShowing = true;
                appOpenAdManager.ad.d(activity);
            }
        }
    }

    /**
     * Create a class to load app open ads.
     */
    public final class AppOpenAdManager {

        public q2.a_2 ad = null;
        public boolean isLoading = false;
        public boolean isShowing = false;

        /**
         * The wall clock time in milliseconds of the last successful load, which isAdAvailable
         * compares with now.
         */
        public long loadTime = 0;


        /**
         * Request an ad
         */
        public final void loadAd(final Context context) {

            // Repeated calls do nothing while a request is pending or a fresh ad is held, so at
            // most one request is outstanding.
            if (isLoading || isAdAvailable()) {
                return;
            }
            // Set before any work and cleared only by p, by m, by a null ad manager or by a
            // RemoteException, so a load that never reports back blocks every later call.
            isLoading = true;
            f_2.a_2 requestBuilder = new f_2.a_2();
            f_2 request = new f_2(requestBuilder);
            String adUnitId = getString(R.string.admob_appopen);
            q2.a_2.a_3 loadCallback = new q2.a_2.a_3() {

                @Override
                public final void p(final Object appOpenAd) {
                    // For example, an ad stored at time T stays available until T plus 14400000
                    // ms, and a call five hours later finds it stale and requests a new one.
                    ad = (q2.a_2) appOpenAd;
                    isLoading = false;
                    loadTime = (new Date()).getTime();
                }

                @Override
                public final void m(k_2 loadAdError) {
                    isLoading = false;
                }
            };
            // These checks run before the flag test, so they apply to both the background path and
            // the direct path.
            m_2.h(context, "Context cannot be null.");
            m_2.h(adUnitId, "adUnitId cannot be null.");
            m_2.d("#008 Must be called on the main UI thread.");
            ln.a(context);
            // When the flag is enabled, the load runs on a background executor instead.
            if ((Boolean) zo.d.e()) {
                bn backgroundLoadFlag = ln.M9;
                if ((Boolean) r_2.d.c.a(backgroundLoadFlag)) {
                    x50.b.execute(new q2.b_2(context, adUnitId, request, loadCallback));
                    return;
                }
            }
            k2_2 requestData = request.a;
            bx adapterCreator = new bx();
            e4_2 requestConverter = e4_2.a;
            try {
                f4_2 adSize = f4_2.c();
                n_2 clientApi = p_2.f.b;
                k0_2 adManager = (k0_2) new g_2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
                if (adManager != null) {
                    // The wrapper around loadCallback is registered before y3 sends the converted
                    // request.
                    adManager.C0(new bj(loadCallback, adUnitId));
                    adManager.y3(requestConverter.a(context, requestData));
                } else {
                    // No manager was built, so no callback will come, and the flag is reset here
                    // so that a retry can happen.
                    isLoading = false;
                }
            } catch (RemoteException e) {
                // A failed remote call is logged and not rethrown; no callback comes, so the next
                // loadAd may try again.
                isLoading = false;
                g60.i("#007 Could not call remote method.", e);
            }
        }

        /**
         * Check if ad exists and can be shown.
         */
        public final boolean isAdAvailable() {
            // A loaded ad is used for at most four hours.
            return ad != null && (new Date().getTime() - this.loadTime) < 14400000L;
        }
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
    @Override
    public final void onActivityPaused(Activity activity) {
    }
    @Override
    public final void onActivityResumed(Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Activities that start while an ad is up are ignored, so currentActivity keeps pointing
        // at the activity the ad was shown over.
        if (!appOpenManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Do nothing.
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registration must come before any activity starts, so that onActivityStarted can record
        // currentActivity.
        registerActivityLifecycleCallbacks(this);
        t_2.q.n.a(this);
        appOpenManager = new AppOpenAdManager();
    }


    @Override
    public final void a() {
    }
    @Override
    public final void b() {
    }
    @Override
    public final void onDestroy() {
    }
    @Override
    public final void onPause() {
    }
    @Override
    public final void onResume() {
    }
}
