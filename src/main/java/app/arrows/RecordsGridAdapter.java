package app.arrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenrodor.mn.arrownumbers.R;

import java.util.ArrayList;

import model.GridItem;

/**
 * Shows GridItem entries from a list that it shares with the base ArrayAdapter.
 */
public final class RecordsGridAdapter extends ArrayAdapter {
    public final LayoutInflater inflater;
    public final ArrayList items;
    public final int layoutId;

    public RecordsGridAdapter(FragmentActivity context, ArrayList items) {
        super(context, R.layout.grid_item, items);
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        layoutId = R.layout.grid_item;
    }

    /**
     * Every entry in the list must be a GridItem, or the cast below throws.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // initialize inflated view with our grid item layout
        View view = inflater.inflate(layoutId, null);

        // fetch grid item instance
        GridItem item = (GridItem) items.get(position);

        //if an item exists at the specified position
        if (item != null) {
            // get text view
            TextView text = (TextView) view.findViewById(R.id.lblTitle);

            // get image view
            ImageView image = (ImageView) view.findViewById(R.id.imageView);

            // link and populate text view
            text.setText(item.title);

            // link and populate image view
            image.setImageResource(item.imageRes);
        }

        // return the inflated view
        return view;
    }
}
