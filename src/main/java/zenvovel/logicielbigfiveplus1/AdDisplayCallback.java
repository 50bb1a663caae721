package zenvovel.logicielbigfiveplus1;

import android.os.Handler;

/**
 * Reacts to the full screen events of the interstitial ad shown in Big5SecondarySchoolNotes.
 */
public final class AdDisplayCallback extends androidx.activity.result.c_2 {
    /**
     * Drops the shown ad and schedules InterstitialReloader after adLimit seconds. For example, an
     * adLimit of 30 gives a delay of 30000 ms.
     */
    @Override
    public final void l() {
        Big5SecondarySchoolNotes big5SecondarySchoolNotes = loadCallback.notes;
        big5SecondarySchoolNotes.interstitialAd = null;
        new Handler().postDelayed(new InterstitialReloader(big5SecondarySchoolNotes, 3), big5SecondarySchoolNotes.adLimit * 1000);
    }

    /**
     * After a failure nothing is scheduled, and isInterstitialLoaded is cleared along with the ad.
     */
    @Override
    public final void n(o2.b_2 adError) {
        Big5SecondarySchoolNotes big5SecondarySchoolNotes = loadCallback.notes;
        big5SecondarySchoolNotes.interstitialAd = null;
        big5SecondarySchoolNotes.isInterstitialLoaded = false;
    }

    public AdDisplayCallback(Big5SecondarySchoolNotes.InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void o() {
    }

    @Override
    public final void q() {
        Big5SecondarySchoolNotes big5SecondarySchoolNotes = loadCallback.notes;
        big5SecondarySchoolNotes.interstitialShows = big5SecondarySchoolNotes.interstitialShows + 1;
    }

    public final Big5SecondarySchoolNotes.InterstitialLoadCallback loadCallback;
}
