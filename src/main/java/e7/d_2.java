package e7;

import android.content.Intent;

import zenvovel.logicielbigfiveplus1.Big5SecondarySchoolNotes;
import zenvovel.logicielbigfiveplus1.SplashActivity;

/**
 * Posted 2 s after the splash page finished: opens Big5SecondarySchoolNotes and finishes the splash.
 */
public final class d_2 implements Runnable {
    public final SplashActivity splash;

    public d_2(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash, Big5SecondarySchoolNotes.class));
        splash.finish();
    }
}
