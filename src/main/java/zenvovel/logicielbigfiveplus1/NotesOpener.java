package zenvovel.logicielbigfiveplus1;

import android.content.Intent;

/**
 * Posted 2 s after the splash page finished: opens Big5SecondarySchoolNotes and finishes the splash.
 */
public final class NotesOpener implements Runnable {
    public final SplashActivity splash;

    public NotesOpener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash, Big5SecondarySchoolNotes.class));
        splash.finish();
    }
}
