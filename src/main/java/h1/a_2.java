package h1;

import zenvovel.logicielbigfiveplus1.Big5SecondarySchoolNotes;

/**
 * Posted by AdDisplayCallback.l() adLimit seconds after an interstitial is dismissed. Id 3 loads
 * the next interstitial.
 */
public final class a_2 implements Runnable {
    public final Big5SecondarySchoolNotes notes;
    public final int id;

    public a_2(Big5SecondarySchoolNotes notes, int id) {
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
