/*
 * Shows the player's score and a grid of icons for the levels whose minimum score that score
 * reaches. onCreateView inflates the layout, stores the screen density in es0, opens a
 * ProgressStore and clears the loaded flag. loadAchievements then runs once per created view: it
 * sizes the grid from the available width, reads the score into the label and starts a LoaderTask
 * with this fragment. buildAchievementItems turns the stored score into grid items.
 */
package app.arrows;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrodor.mn.arrownumbers.R;
import com.google.android.gms.internal.ads.es0;

import java.util.ArrayList;

import data.ProgressStore;
import model.GridItem;
import model.Level;
import util.AppDatabase;

public class AchievementsFragment extends Fragment {
    public ProgressStore database;
    public TextView scoresLabel;
    /**
     * Despite its name, this holds a width in pixels. updateColumns divides it to get the real
     * column count.
     */
    public int columns = 0;
    public int score;
    public RecordsGridAdapter adapter;
    public GridView gridView;
    public boolean loaded = false;

    public AchievementsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_achievements, container, false);
        es0.density = requireContext().getResources().getDisplayMetrics().density;
        database = new ProgressStore(27, null);
        scoresLabel = (TextView) view.findViewById(R.id.lblScores);
        gridView = (GridView) view.findViewById(R.id.gridView);

        // A new view has an empty grid, so clearing the flag lets loadAchievements fill it again.
        loaded = false;

        return view;
    }

    public void updateColumns() {
        try {
            // Uses mView's width when it is known, otherwise the full display width; if both are 1 or
            // less, columns keeps its previous value, which starts at 0.
            if (mView.getWidth() > 1) {
                columns = mView.getWidth();
            } else {
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().
                        getDefaultDisplay().getMetrics(dm);
                if (dm.widthPixels > 1) {
                    columns = dm.widthPixels;
                }
            }
            int iconPocket = es0.dpToPx(100);
            // Integer division drops the remainder. If es0.dpToPx(100) gave 300, both 1080 and
            // 1000 pixels would give 3 columns.
            int totalCols = columns / iconPocket;
            gridView.setNumColumns(totalCols);
        }catch (Exception ex) {
                androidx.activity.result.d_2.w(ex, "ERROR");
        }
    }

    /**
     * The list stays empty when score is 0 or below. Otherwise it gets one item per level whose
     * minScore is at most score, in the order Level.getLevels returns them. For example, score 150
     * with minScores 100 and 200 adds only a "name: 100" item.
     */
    public ArrayList buildAchievementItems() {
        ArrayList items = new ArrayList();
        if (score > 0) {
            ArrayList<Level> levels = Level.getLevels();
            for (Level l : levels) {
                if (score >= l.minScore) {
                    String title = l.name + ": " + l.minScore;
                    items.add(new GridItem(title, l.iconRes));
                }
            }
        }
        return items;
    }

    public void loadAchievements() {
        if (! loaded){
            try {
                if (gridView != null) {
                    updateColumns();
                    // The flag is set before the database work. If a later step throws, the
                    // exception is only logged and this view is not loaded again.
                    loaded = true;
                    AppDatabase.initialize(getActivity().getApplicationContext());
                    // The score read here is the value buildAchievementItems filters against.
                    score = database.getScore();
                    String strScores = requireContext().getResources().getString(R.string.strScores);
                    scoresLabel.setText(strScores + " " + String.valueOf(score));

                    new LoaderTask(this, 0).execute(new String[0]);
                }
            } catch (Exception ex) {
                androidx.activity.result.d_2.w(ex, "ERROR");
            }
        }
    }
}
