// Stand-in for the lifecycle library's default observer (minified c_2): c() is called each time
// the app comes to the foreground.
package androidx.lifecycle;

public interface c_2 {
    void a();

    void b();

    void c();

    void onDestroy();

    void onPause();

    void onResume();
}
