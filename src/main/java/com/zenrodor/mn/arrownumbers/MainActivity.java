package com.zenrodor.mn.arrownumbers;

import adclient.AdRequestBuilder;

import adkit.AdLoadRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.g01;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;
import compat.RequestConfig;
import compat.SearchTextWatcher;

import java.util.ArrayList;

import listeners.AdMenuListener;

import paging.PageChangeListener;

import util.AppDatabase;

import app.arrows.AchievementsFragment;
import app.arrows.MainMenuFragment;
import app.arrows.MainPagerAdapter;
import app.arrows.ClickCountExitHandler;
import app.arrows.RecordsFragment;

/**
 * This Activity is the main activity of this app
 * <p/>
 */
public class MainActivity extends BaseActivity implements PageChangeListener, AdMenuListener {

    /**
     * Equals Activity.RESULT_CANCELED, which is 0.
     */
    public static final int DEFAULT_CODE = Activity.RESULT_CANCELED;
    public ViewPager pager;
    public MainMenuFragment mainFragment;
    public AchievementsFragment achievementsFragment;
    public RecordsFragment recordsFragment;
    public MenuItem searchMenuItem;

    public MenuItem adMenuItem;


    /**
     * Tab order is fixed: index 0 is the main menu, 1 is records, and 2 is achievements.
     * onPageSelected depends on indices 1 and 2. Each fragment is added together with its title so
     * the two lists stay aligned.
     */
    public final void setupPages(ViewPager pager) {
        try {
            MainPagerAdapter adapter = new MainPagerAdapter(mFragments.mHost.mFragmentManager);

            mainFragment = new MainMenuFragment();
            recordsFragment = new RecordsFragment();
            achievementsFragment = new AchievementsFragment();

            adapter.fragments.add(mainFragment);
            adapter.titles.add(getString(R.string.strMainTab));
            adapter.fragments.add(recordsFragment);
            adapter.titles.add(getString(R.string.strRecords));
            adapter.fragments.add(achievementsFragment);
            adapter.titles.add(getString(R.string.strAchievements));

            // If anything above throws, the exception is logged and the pager is left without an
            // adapter.
            pager.setAdapter(adapter);
        } catch (Exception exc) {
            d_2.w(exc, "ERROR");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Code 0 needs data with a "size" extra. Code 1 reloads for any resultCode and null
            // data, because GameActivity simply finishes on back.
            if (requestCode == 0 && data != null) {
                // start game
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("size")) {
                    Intent intent = new Intent(MainActivity.this, GameActivity.class);
                    intent.putExtra("size", bundle.getInt("size"));
                    // Code 1 makes the return from the game take the reload branch below.
                    this.startActivityForResult(intent, 1);
                }
            } else if (requestCode == 1) {
                // reload records and achievements
                recordsFragment.reloadRecords();
                if (this.achievementsFragment != null) {
                    // reset old achievements and trigger reload
                    this.achievementsFragment.loaded = false;
                    this.achievementsFragment.loadAchievements();
                }
            }
        } catch (Exception exc) {
            d_2.w(exc, "ERROR");
        }
    }


    /**
     * On onCreate is called, when opening the activity
     *
     * @param savedInstanceState This method is of type Bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            // init ad if not disabled
            if (!es0.b() && (this.getSharedPreferences(
                    this.getString(R.string.strPrefFile), 0)).getLong("EXPIREDATE", 0) <= System.currentTimeMillis()) {
                // count clicks
                es0.putInt(DEFAULT_CODE, this, "CountClicks");

                // load the banner ad
                AdView mAdView = (AdView) findViewById(R.id.adView);
                RequestConfig requestConfig = new RequestConfig(11);
                ((AdRequestBuilder) requestConfig.builder).requestAgent = "android_studio:ad_template";
                // The banner is only requested when ads are enabled. Otherwise the view gets no
                // request at all.
                mAdView.loadAd(new AdLoadRequest(requestConfig));
                mAdView.setAdListener(new ClickCountExitHandler(this));

                // Created once per process and reused by later activities. adScreen then points at the
                // activity created most recently.
                if (g01.interstitial == null) {
                    g01.loadInterstitial(this.getApplicationContext());
                }
                g01.adScreen = this;
            } else {
                g01.adScreen = null;
            }
            AppDatabase.initialize(this.getApplicationContext());
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            pager = (ViewPager) findViewById(R.id.container);
            setupPages(pager);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            // setupPages must run first so that the tabs take their titles from the adapter.
            tabLayout.setupWithViewPager(pager);

            // register this activity as page change listener
            if (pager.mOnPageChangeListeners == null) {
                // The listener list is created on first use so this activity can be added to it.
                pager.mOnPageChangeListeners = new ArrayList<>();
            }
            // Registration makes onPageSelected receive tab changes.
            pager.mOnPageChangeListeners.add(this);
            es0.a(this);
        } catch (Exception exc) {
            d_2.w(exc, "ERROR");
        }
    }


    /**
     * @param menu This method is of type Menu
     * @return This method returns true if successful
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_game, menu);

            adMenuItem = menu.findItem(R.id.mnuAD);
            if (adMenuItem != null) {
                // show menu item only when ads are set up
                adMenuItem.setVisible(g01.adScreen != null && g01.interstitial != null);
            }

            // The ad item is configured before this point, so a missing search item or action view
            // only skips the search setup.
            searchMenuItem = menu.findItem(R.id.mnuSearch);
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setOnQueryTextListener(new SearchTextWatcher(13, this));

        } catch (Exception exc) {
            d_2.w(exc, "ERROR");
        }

        // Always true, so the menu is shown even if setup above failed.
        return true;
    }

    /**
     * This is a event handler for selected menu items
     *
     * @param item This method is of type MenuItem
     * @return This method returns true if successful
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.mnuNewGame) {
            Intent intent = new Intent(MainActivity.this, ActConfigureGame.class);
            // Handled by request code 0 in onActivityResult, which then starts the game.
            startActivityForResult(intent, 0);
            return true;
        } else if (id == R.id.mnuRules) {
            Intent intent = new Intent(MainActivity.this, ActRules.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.mnuAD) {
            g01.showInterstitial(this);
            return true;
        } else if (id == R.id.mnuAbout) {
            Intent intent = new Intent(MainActivity.this, ActAbout.class);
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
        finish();
    }

    /**
     * Shows the ad menu item
     */
    @Override
    public final void updateAdMenu() {
        if (adMenuItem != null) {
            this.adMenuItem.setVisible(true);
        }
    }

    /**
     * Required by PageChangeListener; scrolling needs no handling.
     */
    @Override
    public final void onPageScrolled(float v, int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPageSelected(int i) {
        try {
            // This stays null until the menu exists. Tab changes before that leave the search item
            // as the menu declares it.
            if (searchMenuItem != null) {
                // show search only on the records tab
                if (i == 1) {
                    searchMenuItem.setVisible(true);
                } else {
                    searchMenuItem.setVisible(false);
                }
            }

            // Index 2 is the achievements tab. Achievements load the first time it is selected, and
            // again after a game.
            if (i == 2) {
                achievementsFragment.loadAchievements();
            }
        } catch (Exception exc) {
            d_2.w(exc, "ERROR");
        }
    }
}
