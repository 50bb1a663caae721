package listeners;

import android.content.DialogInterface;

import zenvovel.logicielbigfiveplus1.Big5SecondarySchoolNotes;

/**
 * "Yes" of the "Exit now?" dialogs that Back and the menu's Exit open: finishes the activity.
 */
public final class ExitListener implements DialogInterface.OnClickListener {
    public final Big5SecondarySchoolNotes activity;

    public ExitListener(Big5SecondarySchoolNotes activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
