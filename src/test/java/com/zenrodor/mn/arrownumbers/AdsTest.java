/*
 * Drives MainActivity to check ad behaviour. The banner is requested on start, and the fourth
 * click finishes the app and pauses ads until a stored expiry. A loaded interstitial reveals the
 * AD item, and choosing that item shows the ad and triggers a fresh load.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.uj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import adclient.ContentCallbackWrapper;
import callbacks.ContentCallback;

/** The banner, the click limit that pauses ads, and the interstitial behind the AD item. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static RoboMenu menuOf(MainActivity main) {
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void theFourthBannerClickPausesAdsAndClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, g01.adScreen);
        AdView banner = main.findViewById(R.id.adView);
        assertNotNull(banner.request);
        // Three clicks stay under the limit. The fourth finishes the activity and stores an
        // EXPIREDATE later than now in the preferences.
        for (int i = 0; i < 3; i++) {
            banner.performClick();
        }
        assertFalse(main.isFinishing());
        banner.performClick();
        assertTrue(main.isFinishing());
        assertTrue(es0.prefs(main).getLong("EXPIREDATE", 0) > System.currentTimeMillis());

        // A new activity started while that expiry stands still has an interstitial, but no ad
        // screen is registered, no banner is requested and the AD item is hidden.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(g01.interstitial);
        assertNull(g01.adScreen);
        assertNull(((AdView) again.findViewById(R.id.adView)).request);
        assertFalse(menuOf(again).findItem(R.id.mnuAD).isVisible());
    }

    @Test
    public void theLoadedInterstitialShowsTheAdItemWhichShowsTheAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = menuOf(main);
        // Running the queued main-looper work lets the interstitial load complete, which makes the
        // AD item visible.
        TestSupport.idle();
        assertTrue(menu.findItem(R.id.mnuAD).isVisible());

        boolean[] shown = {false};
        uj ad = (uj) g01.interstitial;
        // Swapping in a content callback that flags onShown proves that choosing the AD item shows
        // this very ad.
        ad.c.contentCallback = new ContentCallbackWrapper(new ContentCallback(0) {
            @Override
            public void onShown() {
                shown[0] = true;
            }
        });
        main.onOptionsItemSelected(menu.findItem(R.id.mnuAD));
        assertTrue(shown[0]);
        // The shown ad is used up, and the next load fills its place.
        assertNull(g01.interstitial);
        TestSupport.idle();
        assertNotNull(g01.interstitial);
        assertNotSame(ad, g01.interstitial);
    }
}
