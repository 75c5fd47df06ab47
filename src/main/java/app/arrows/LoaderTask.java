/*
 * Runs the fragment's buildAchievementItems on the AsyncTask background thread, then, back on the
 * main thread, wraps the returned list in a new RecordsGridAdapter, stores it on the fragment and
 * sets it on the fragment's grid.
 */
package app.arrows;

import android.os.AsyncTask;

import java.util.ArrayList;

/** Builds the achievements off the main thread and puts them into the fragment's grid. */
public final class LoaderTask extends AsyncTask<String, Void, ArrayList> {
    public final AchievementsFragment fragment;
    public final int mode;

    public LoaderTask(AchievementsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    protected ArrayList doInBackground(String... args) {
        return fragment.buildAchievementItems();
    }

    @Override
    protected void onPostExecute(ArrayList items) {
        fragment.adapter = new RecordsGridAdapter(fragment.getActivity(), items);
        fragment.gridView.setAdapter(fragment.adapter);
    }
}
