/*
 * Checks MainActivity under Robolectric without a device. Each test starts a fresh screen, taps a
 * tile or a drawer item, and reads from the shadow's queue the intent that the screen would have
 * started. Some tests then build the target screen from that intent and read the address its
 * WebView was asked to load. This covers tile wiring, address building and the filter path end to
 * end.
 */
package com.melvarex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.melvarex.AppConstants;
import com.melvarex.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // Runs create, start and resume, so the layout, toolbar and drawer exist before any test
        // touches them.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private Intent next() {
        // Removes and returns the oldest intent queued by startActivity, or null when none was
        // started, so each call sees the next one in turn.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void select(int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Triggers the menu item as a tap would, passing it to whatever selection handling the
        // activity set on the navigation view.
        nav.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void startShowsToolbarTilesAndDrawer() {
        assertEquals("Sarkari Naukri Point", activity.getSupportActionBar().getTitle());
        GridLayout grid = (GridLayout) activity.findViewById(R.id.cvAdmitCard).getParent();
        assertEquals(19, grid.getChildCount());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(3, nav.getMenu().size());
    }

    @Test
    public void offlineTileShowsAlertAndOpensNothing() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity's connection check returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
        TextView tile = activity.findViewById(R.id.cvBankingJobs);
        tile.performClick();
        // The tap animation is still applied to the tile when offline.
        assertSame(activity.viewClick, tile.getAnimation());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please check internet connection", message.getText().toString());
        assertNull(next());
    }

    @Test
    public void rateOpensStoreOrFallsBackToWeb() {
        // By default Robolectric records any started intent without resolving it, so the store
        // scheme is accepted here.
        select(R.id.nav_rate);
        assertEquals("market://details?id=com.melvarex", next().getData().toString());

        // Nothing handles market:, a browser handles http:.
        Application app = activity.getApplication();
        // From here on, starting an intent that no registered activity can handle throws. This
        // makes the market intent fail and drives the activity to its web fallback.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity carry the default category, so the filter must
        // list it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        select(R.id.nav_rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.melvarex", next().getData().toString());
    }

    @Test
    public void shareOffersTheStoreLink() {
        select(R.id.nav_share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Sarkari Naukri Point", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the shared text is checked, so any text before the store link is
        // allowed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.melvarex"));
    }

    @Test
    public void aboutLoadsAboutPage() {
        select(R.id.nav_about);
        Intent intent = next();
        assertEquals(LoadPageByURLActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppConstants.ABOUT_URL, intent.getStringExtra("url"));
    }

    /**
     * The tile's intent is used as it is, and its target class is not checked: the caller names
     * the class. Setup runs that class's onCreate, so the WebView load happens.
     */
    private <T extends BaseActivity> T open(int tile, Class<T> page) {
        activity.findViewById(tile).performClick();
        return Robolectric.buildActivity(page, next()).setup().get();
    }

    private String loaded(BaseActivity page) {
        // Reads the last address passed to loadUrl, even though Robolectric fetches nothing.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void tileOpensPageThatLoadsItsAddress() {
        LoadPageByURLActivity page = open(R.id.cvBankingJobs, LoadPageByURLActivity.class);
        assertEquals(AppConstants.BASE_URL + AppConstants.BANK_JOBS_URL, loaded(page));
        // The first intent was already taken by next, so this open reads the news tile's own
        // intent.
        page = open(R.id.cvSNPNews, LoadPageByURLActivity.class);
        assertEquals(AppConstants.BASE_URL + AppConstants.NEWS_URL, loaded(page));
    }

    private String choose(int tile, int position) {
        LoadPageByURLFilterActivity page = open(tile, LoadPageByURLFilterActivity.class);
        ((Spinner) page.findViewById(R.id.spFilter)).setSelection(position);
        // The spinner reports its selection through the main looper, so the looper is drained
        // before the address is read.
        ShadowLooper.idleMainLooper();
        return loaded(page);
    }

    @Test
    public void filterTilesLoadTheChosenStateOrQualification() {
        String filterPage = AppConstants.BASE_URL + AppConstants.STATE_JOBS_URL;
        assertEquals(filterPage + "madhya-pradesh/", choose(R.id.cvStateJobs, 2));
        // The qualification tile also opens the state-jobs page, so 12th-pass/ is appended to that
        // path rather than to a separate one.
        assertEquals(filterPage + "12th-pass/", choose(R.id.cvQualif, 1));
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only starts closing it and leaves the activity running.
        activity.onBackPressed();
        // Robolectric draws nothing, so the drawer's slide is stepped here as drawing would.
        for (int frame = 0; frame < 20; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back falls through to the default and finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
