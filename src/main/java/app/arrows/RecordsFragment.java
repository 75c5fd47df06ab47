/*
 * Lists saved game records and opens one for viewing when tapped. onCreateView binds the list, the
 * empty label and a checkbox, then restores the checkbox from the "ShowJustCurrentRecord"
 * preference before the first reloadRecords. That way the first load already uses the saved
 * choice. Toggling the checkbox saves the new value and reloads. reloadRecords rebuilds the
 * adapter from ProgressStore.getRecords, reapplies filterText, and shows either the list with the
 * checkbox or the empty label.
 */
package app.arrows;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrodor.mn.arrownumbers.ActAddRecord;
import com.zenrodor.mn.arrownumbers.R;

import java.util.ArrayList;

import data.ProgressStore;
import model.GameRecord;
import util.AppDatabase;

public class RecordsFragment extends Fragment implements OnItemClickListener, View.OnClickListener {
    public ProgressStore recordsDatabase;
    public ListView recordsList;
    public RecordsListAdapter recordsAdapter;
    public TextView emptyLabel;
    public CheckBox showCurrentCheckBox;
    /**
     * This starts empty, so reloadRecords applies no filter until something sets it.
     */
    public String filterText = "";

    public RecordsFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_records, container, false);

        try {
            AppDatabase.initialize(getActivity().getApplicationContext());
            recordsList = (ListView) view.findViewById(R.id.lstRecords);
            emptyLabel = (TextView) view.findViewById(R.id.lblEmpty);
            showCurrentCheckBox = (CheckBox) view.findViewById(R.id.chkShowJustCurrentRecords);

            recordsDatabase = new ProgressStore(26, null);

            {
                Context fContext = getContext();
                SharedPreferences preferences = fContext.getSharedPreferences(
                        fContext.getString(R.string.strPrefFile), Context.MODE_PRIVATE);
                boolean currentRecords = preferences.getBoolean("ShowJustCurrentRecord",
                        false);
                showCurrentCheckBox.setChecked(currentRecords);
            }
            reloadRecords();

            recordsList.setOnItemClickListener(this);
            showCurrentCheckBox.setOnClickListener(this);

        } catch (Exception ex) {
            androidx.activity.result.d_2.w(ex, "ERROR");
        }

        return view;
    }

    public void reloadRecords() {
        //check that the view is loaded
        try {
            // This stays null until onCreateView has bound the list, so an earlier call does
            // nothing.
            if (recordsList != null) {
                AppDatabase.initialize(getActivity().getApplicationContext());
                //show nothing while data is loaded
                recordsList.setVisibility(View.INVISIBLE);

                // When checked, the checkbox limits the query to current records, which is the
                // same flag saved in the preferences.
                ArrayList records = recordsDatabase.getRecords(showCurrentCheckBox.isChecked());
                recordsAdapter = new RecordsListAdapter(getActivity(), records);
                recordsList.setAdapter(recordsAdapter);

                //show elements
                if (recordsAdapter.getCount() > 0) {
                    if (!filterText.isEmpty()) {
                        recordsAdapter.getFilter().filter(filterText);
                    }
                    recordsList.setVisibility(View.VISIBLE);
                    showCurrentCheckBox.setVisibility(View.VISIBLE);
                    emptyLabel.setVisibility(View.GONE);
                } else {//when no results
                    recordsList.setVisibility(View.GONE);
                    // The checkbox is hidden together with an empty list.
                    showCurrentCheckBox.setVisibility(View.GONE);
                    emptyLabel.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            androidx.activity.result.d_2.w(ex, "ERROR");
        }

    }

    public void onClick(final View view) {
        try {
            switch (view.getId()) {
                case R.id.chkShowJustCurrentRecords:
                    AppDatabase.initialize(getActivity().getApplicationContext());
                    boolean bChecked = showCurrentCheckBox.isChecked();
                    Context fContext = getContext();
                    SharedPreferences preferences = fContext.getSharedPreferences(
                            fContext.getString(R.string.strPrefFile), Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = preferences.edit();
                    if (prefEditor != null) {
                        prefEditor.putBoolean("ShowJustCurrentRecord", bChecked);
                        // commit writes the preference synchronously before the reload below reads
                        // the checkbox again.
                        prefEditor.commit();
                    }
                    reloadRecords();
                    break;
            }
        } catch (Exception ex) {
            androidx.activity.result.d_2.w(ex, "ERROR");
        }
    }

    @Override
    public void onResume() {
        // This sets the flag Fragment checks after onResume, without running the base class's own
        // onResume.
        mCalled = true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        // The item comes from the adapter's current items list, so the position matches the rows
        // as they are shown.
        GameRecord item = (GameRecord) recordsAdapter.getItem(position);
        if (item != null) {
            Intent showRecordDetails = new Intent(getActivity(), ActAddRecord.class);
            showRecordDetails.putExtra("record", item);
            // The details screen is started through the activity with request code 1, so its
            // result goes to that activity and not to this fragment.
            getActivity().startActivityForResult(showRecordDetails, 1);
        }
    }
}
