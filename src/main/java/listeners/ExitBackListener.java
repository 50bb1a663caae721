package listeners;

import android.content.DialogInterface;

import zenvovel.logicielbigfiveplus1.Big5SecondarySchoolNotes;

/**
 * "Yes" of the "Exit now?" dialog that Back opens: finishes the activity.
 */
public final class ExitBackListener implements DialogInterface.OnClickListener {
    public final Big5SecondarySchoolNotes activity;

    public ExitBackListener(Big5SecondarySchoolNotes activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
