package zenvovel.logicielbigfiveplus1;

/**
 * Posted by AdDisplayCallback.l() adLimit seconds after an interstitial is dismissed. Id 3 loads
 * the next interstitial.
 */
public final class InterstitialReloader implements Runnable {
    public final Big5SecondarySchoolNotes notes;
    public final int id;

    public InterstitialReloader(Big5SecondarySchoolNotes notes, int id) {
        this.notes = notes;
        this.id = id;
    }

    @Override
    public final void run() {
        if (id == 3) {
            notes.loadInterstitial();
        }
    }
}
