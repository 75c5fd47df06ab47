/*
 * Narrows a RecordsListAdapter to the records whose name contains the typed text, ignoring case.
 * Matching runs on the Filter worker thread, and publishing on the main thread replaces the
 * adapter's visible items and redraws the list.
 */
package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.arrows.RecordsListAdapter;
import model.GameRecord;

/** Filters the adapter's records by name, ignoring case. */
public final class RecordsFilter extends Filter {
    public final RecordsListAdapter adapter;

    public RecordsFilter(RecordsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The first call snapshots the unfiltered items into allItems, so each later filter
        // searches that full set rather than the last result.
        if (adapter.allItems == null) {
            adapter.allItems = new ArrayList(adapter.items);
        }
        String text = constraint.toString().toLowerCase(Locale.ROOT);
        List found = new ArrayList();
        for (Object item : adapter.allItems) {
            String name = ((GameRecord) item).name;
            if (name.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
