/*
 * Opens the rules and about activities under Robolectric. Activity checks are on, so a link that
 * no app can open fails as it would on a device. One test registers a browser for exactly the web
 * store address, so opening the store falls back to it. Another registers nothing, so both store
 * buttons show the failure toast and start nothing.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules text and the about screen's store links. */
@RunWith(RobolectricTestRunner.class)
public class RulesAboutTest {
    @Before
    public void setUp() {
        TestSupport.reset();
        // As on a device: an intent that no app takes fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void rulesShowTheStyledTextWithTabsAndOkCloses() {
        ActRules rules = Robolectric.buildActivity(ActRules.class).setup().get();
        // The rules come from styled markup: tags such as <p> are gone from the shown text, but
        // tab characters stay.
        String text = ((TextView) rules.findViewById(R.id.lblRulesView)).getText().toString();
        assertTrue(text.contains("\t1. Tap a slot"));
        assertTrue(!text.contains("<p>"));
        rules.findViewById(R.id.cmdOK).performClick();
        assertTrue(rules.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndFallsBackToTheWebStore() {
        // The expected address is built from the same string resource the screen uses, so it
        // matches the intent exactly.
        String web = "https://play.google.com/store/apps/dev?id=" + RuntimeEnvironment.getApplication().getString(R.string.strLinkAppStoreCompany);
        // Only this address resolves, to a browser registered by hand; any store-app link still
        // finds no activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        ActAbout about = Robolectric.buildActivity(ActAbout.class).setup().get();
        assertEquals("1.0", about.versionLabel.getText().toString());
        about.visitStoreButton.performClick();
        // The store link finds no activity, so the web address is opened instead, without a toast.
        assertEquals(web, shadowOf(about).getNextStartedActivity().getDataString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        about.okButton.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void withNoStoreAtAllBothButtonsShowTheToast() {
        // With nothing registered, neither button can open anything: each click shows the failure
        // toast once, and no activity is started.
        ActAbout about = Robolectric.buildActivity(ActAbout.class).setup().get();
        String fail = about.getString(R.string.strTextRateFail);
        about.visitStoreButton.performClick();
        assertEquals(fail, ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        about.rateButton.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(about).getNextStartedActivity());
    }
}
