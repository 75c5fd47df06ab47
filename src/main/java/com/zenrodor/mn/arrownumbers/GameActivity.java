package com.zenrodor.mn.arrownumbers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.result.d_2;

import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.g01;

import app.base.BaseActivity;

import java.util.Random;

import listeners.AdMenuListener;

import util.AppDatabase;

import app.arrows.ArrowPuzzleView;
import app.arrows.OnDialogButtonClickListener;

/**
 * This class is the activity containing all game elements
 * <p/>
 */
public class GameActivity extends BaseActivity implements AdMenuListener {
    /**
     * Created in onCreate and used by the menu handlers and onActivityResult. It stays null if
     * onCreate fails before the view is built.
     */
    public ArrowPuzzleView gameView;
    public final Random random = new Random();
    public MenuItem adMenuItem;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 matches the New Game menu entry. A null result means the configuration
        // screen closed without a choice, so the running game is kept.
        if (requestCode == 0 && data != null) {
            try {
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("size")) {
                    // Restarts the existing view with the new size instead of building a new view.
                    gameView.startGame(bundle.getInt("size"));
                    // occasionally show an ad when a new game starts
                    if (random.nextInt(10) < 2) {
                        // The check above passes for 0 and 1 out of 0..9, so about one new game in
                        // five reaches this call.
                        g01.showInterstitial(this);
                    }
                }
            } catch (Exception exc) {
                // Any failure is logged, and the current game stays as it was. This includes
                // missing extras, because getExtras() then returns null.
                d_2.w(exc, "ERROR");
            }
        }
    }


    /**
     * This is the onCreate method, called when the activity is created.
     *
     * @param savedInstanceState This method if of type Bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_game);

            // init ad if not disabled
            if (!es0.b() && (this.getSharedPreferences(
                    this.getString(R.string.strPrefFile), 0)).getLong("EXPIREDATE", 0) <= System.currentTimeMillis()) {
                // This branch is taken unless es0.b() holds or the stored EXPIREDATE
                // (milliseconds) is still in the future. A missing key reads as 0, so it counts as
                // expired.
                if (g01.interstitial == null) {
                    g01.loadInterstitial(this.getApplicationContext());
                }
                // This static field is shared with MainActivity, and the activity created last
                // wins. The menu visibility checks depend on it.
                g01.adScreen = this;
            } else {
                g01.adScreen = null;
            }

            random.setSeed(System.currentTimeMillis());
            AppDatabase.initialize(getApplicationContext());

            // store the display density
            es0.density = getResources().getDisplayMetrics().density;

            // parse parameter
            Bundle bundle = getIntent().getExtras();
            // The intent must carry extras. Only the "size" entry is optional, and it defaults to
            // a board of 4.
            int size = 4;
            if (bundle.containsKey("size")) {
                size = bundle.getInt("size");
            }

            // create new game view and draw it
            gameView = new ArrowPuzzleView(this, size);
            LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
            layout.addView(gameView);

            // Keeps the display awake only while this window is showing.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception exc) {
            d_2.w(exc, "ERROR");
        }
    }

    /**
     * The default menu creator
     *
     * @param menu This method if of type Menu
     * @return This method returns true if successful
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gamescreen, menu);
        // The item can be missing from the menu, so every use checks for null. onResume repeats
        // the check because the ad state can change while paused.
        adMenuItem = menu.findItem(R.id.mnuAD);
        if (adMenuItem != null) {
            // show menu item only when ads are set up
            adMenuItem.setVisible(g01.adScreen != null && g01.interstitial != null);
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.mnuNewGame) {
            Intent intent = new Intent(GameActivity.this, ActConfigureGame.class);
            // Handled by request code 0 in onActivityResult.
            startActivityForResult(intent, 0);
            return true;
        } else if (id == R.id.mnuRestartGame) {
            // create confirmation dialog to restart game
            AlertDialog alert = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.strConfirmRestartGame))
                    .setPositiveButton(getString(R.string.strYes), new OnDialogButtonClickListener(0, this))
                    .setNegativeButton(getString(R.string.strNo), null)
                    .show();
            return true;
        } else if (id == R.id.mnuNightDayMode) {
            // toggle night mode, store it and redraw the game view
            ArrowPuzzleView view = gameView;
            // The flipped value is saved right away, so the next launch starts in the same mode.
            view.nightMode ^= true;
            AppDatabase.initialize(view.getContext().getApplicationContext());
            boolean nightMode = view.nightMode;
            Context context = view.getContext();
            SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.strPrefFile),
                    Context.MODE_PRIVATE).edit();
            if (editor != null) {
                editor.putBoolean("NightMode", nightMode);
                // commit() writes synchronously, so the setting is stored before the redraw.
                editor.commit();
            }
            // Colors are recomputed before invalidate() so that the redraw uses the new palette.
            view.applyTheme();
            view.invalidate();
            return true;
        } else if (id == R.id.mnuRules) {
            Intent intent = new Intent(GameActivity.this, ActRules.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.mnuAD) {
            g01.showInterstitial(this);
            return true;
        } else if (id == R.id.mnuAbout) {
            Intent intent = new Intent(GameActivity.this, ActAbout.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is the callback method on resume of the activity
     */
    @Override
    public final void onResume() {
        super.onResume();
        // show menu item only when ads are set up
        if (adMenuItem != null) {
            adMenuItem.setVisible(g01.adScreen != null && g01.interstitial != null);
        }
    }

    /**
     * This method is the callback method on back button pressed
     */
    @Override
    public final void onBackPressed() {
        // Finishing returns to MainActivity under request code 1, which reloads records and
        // achievements.
        finish();
    }

    /**
     * Shows the ad menu item
     */
    @Override
    public final void updateAdMenu() {
        // Shows the item without checking the ad fields that onCreateOptionsMenu and onResume
        // check.
        if (adMenuItem != null) {
            this.adMenuItem.setVisible(true);
        }
    }

}
