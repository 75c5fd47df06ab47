/*
 * Renders GameRecord rows for a list and supplies a RecordsFilter bound to this adapter. getCount,
 * getItem and getView all read the public items field rather than ArrayAdapter's own storage.
 * Whatever replaces items therefore changes the rows shown. A new RecordsFilter is created on each
 * getFilter call.
 */
package app.arrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenrodor.mn.arrownumbers.R;
import com.google.android.gms.internal.ads.es0;

import java.util.ArrayList;
import java.util.List;

import filters.RecordsFilter;
import model.GameRecord;
import util.AppDatabase;

public final class RecordsListAdapter extends ArrayAdapter {
    public List allItems;
    public List items;
    public final LayoutInflater inflater;
    public final int layoutId;

    public RecordsListAdapter(FragmentActivity context, ArrayList items) {
        super(context, R.layout.listadapter_gamerecords, items);
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.layoutId = R.layout.listadapter_gamerecords;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the items list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = inflater.inflate(layoutId, null);
        GameRecord item = (GameRecord) items.get(position);
        if (item != null) {
            TextView lblSize = (TextView) view.findViewById(R.id.lblSize);
            TextView lblDate = (TextView) view.findViewById(R.id.lblDate);
            TextView lblTime = (TextView) view.findViewById(R.id.lblTime);
            TextView lblDesc = (TextView) view.findViewById(R.id.lblDescription);
            ImageView imMedal = (ImageView) view.findViewById(R.id.imageView);
            int nSize = item.gridSize;
            String dateStr = AppDatabase.dateFormat.format(item.date);
            String timeStr = es0.formatDuration(item.milliseconds);
            String desc = item.name;

            // The grid size is shown square, for example 5 becomes "5x5".
            lblSize.setText(nSize + "x" + nSize);
            lblDate.setText(dateStr);
            lblDesc.setText(desc);
            lblTime.setText(timeStr);
            // Without a medal, the image view keeps whatever the layout sets. A row is always
            // freshly inflated, so no image is left over from another record.
            if (item.hasMedal)
                imMedal.setImageResource(R.drawable.medalfirst96);
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return new RecordsFilter(this);
    }
}
