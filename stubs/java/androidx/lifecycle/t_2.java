// Stand-in for the lifecycle library's process lifecycle owner (minified t_2): its registry n
// calls c() on its observers each time the first activity of the app has started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    public static final t_2 q = new t_2();

    public final Registry n = new Registry();

    public static final class Registry implements Application.ActivityLifecycleCallbacks {
        private final List<c_2> observers = new ArrayList<>();
        private Application application;
        private int started;

        /** Adds an observer, first hooking the registry to the activities of the running app. */
        public void a(c_2 observer) {
            Application running = ActivityThread.currentApplication();
            if (running != application) {
                application = running;
                observers.clear();
                started = 0;
                running.registerActivityLifecycleCallbacks(this);
            }
            observers.add(observer);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (c_2 observer : new ArrayList<>(observers)) {
                    observer.c();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
