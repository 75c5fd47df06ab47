/*
 * Sends each search-box text change, and each submit by the same path, to the activity's records
 * fragment. The text is saved in filterText and handed to the records adapter's filter, which runs
 * asynchronously. Returning true marks the event handled.
 */
package compat;

import androidx.appcompat.widget.SearchView;

import com.zenrodor.mn.arrownumbers.MainActivity;

import app.arrows.RecordsFragment;

/** The toolbar search: keeps the text in the records tab and filters its list. */
public final class SearchTextWatcher implements SearchView.OnQueryTextListener {
    public final int mode;
    public final MainActivity activity;

    public SearchTextWatcher(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        RecordsFragment fragment = activity.recordsFragment;
        fragment.filterText = text;
        fragment.recordsAdapter.getFilter().filter(text);
        return true;
    }
}
