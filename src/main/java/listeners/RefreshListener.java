package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import zenvovel.logicielbigfiveplus1.Big5SecondarySchoolNotes;

/**
 * Pull to refresh: reloads the page. The page load then drives the spinner.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Big5SecondarySchoolNotes activity;

    public RefreshListener(Big5SecondarySchoolNotes activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.webView.reload();
    }
}
