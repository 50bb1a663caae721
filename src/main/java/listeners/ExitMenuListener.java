package listeners;

import android.content.DialogInterface;

import zenvovel.logicielbigfiveplus1.Big5SecondarySchoolNotes;

/**
 * "Yes" of the "Exit now?" dialog that the menu's Exit opens: finishes the activity.
 */
public final class ExitMenuListener implements DialogInterface.OnClickListener {
    public final Big5SecondarySchoolNotes activity;

    public ExitMenuListener(Big5SecondarySchoolNotes activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
