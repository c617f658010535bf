/*
 * Exercises Start_Activity and GB_HomeActivity under Robolectric. Tests build an activity, idle
 * the main looper so posted work such as ad loads runs, click views, and read the intent each
 * click started. getNextStartedActivity also removes that intent from the queue. AdConfig's
 * network and native ad ids are static, so they are set before and restored after every test. The
 * last test blanks them to walk from the Facebook ad, to the AdMob ad, to an error toast.
 */
package com.KP97.GBWhats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.util.AdConfig;

import com.KP97.GBWhats.Activity.GBWhtasapp;
import com.KP97.GBWhats.Activity.GB_Call_Now_Activity;
import com.KP97.GBWhats.Activity.GB_HomeActivity;
import com.KP97.GBWhats.Activity.SplashActivity;
import com.KP97.GBWhats.Activity.Start_Activity;
import com.KP97.GBWhats.Chat.Chat_act;
import com.KP97.GBWhats.Girls.CountryListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Read from AdConfig once, at class load, so resetAds can put the ids back after a test blanks
     * them.
     */
    private static final String FB_ID = AdConfig.facebookNativeAdId;
    private static final String ADMOB_ID = AdConfig.admobNativeAdId;
    private static final String LINK = "play.google.com/store/apps/details?id=com.KP97.GBWhats";

    @Before
    public void resetAds() {
        AdConfig.adNetwork = "facebook";
        AdConfig.facebookNativeAdId = FB_ID;
        AdConfig.admobNativeAdId = ADMOB_ID;
    }

    /**
     * Runs resetAds again, so no blanked id outlives this class's tests.
     */
    @After
    public void restoreAds() {
        resetAds();
    }

    private static Start_Activity start() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // The ad loads post their answers to the main looper; idling here delivers them before the
        // test inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    /** Runs the drawer's slide: Robolectric draws no frames, and a frame's draw calls computeScroll. */
    private static void settle(Start_Activity start) {
        // Thirty frames of 20 ms give 600 ms of looper time for the drawer's open or close to
        // finish.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            start.drawerLayout.computeScroll();
        }
    }

    private static Intent clickRow(Start_Activity start, int pos) {
        ListView list = start.findViewById(R.id.lv_drawer);
        start.findViewById(R.id.iv_menu).performClick();
        settle(start);
        assertTrue(start.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Clicks the row using the view from its own adapter, passing the position as the id. Each
        // call takes the first queued intent, which is the one its row started, because earlier
        // intents were already taken.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        return shadowOf(start).getNextStartedActivity();
    }

    private static String opened(Activity from, int button) {
        from.findViewById(button).performClick();
        // Every button tested here finishes its screen as it opens the next one, so each call
        // needs a fresh activity.
        assertTrue(from.isFinishing());
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMenuOpensTheDrawerWhoseRowsShareMailAndRate() {
        Start_Activity start = start();
        ListView list = start.findViewById(R.id.lv_drawer);
        // Rows used below: 1 rates, 2 shares, 4 sends mail.
        assertEquals(5, list.getAdapter().getCount());

        Intent share = clickRow(start, 2);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("To Get GB Whatsapp Pro The Link \n https://" + LINK, send.getStringExtra(Intent.EXTRA_TEXT));

        Intent mail = clickRow(start, 4);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("Send mail...", mail.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent email = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[] {"contact@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // No store app answers market:, only a browser the web store page.
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, a started intent that no activity resolves throws instead of
        // being recorded. Only the http store page gets a resolver, so the market: attempt fails
        // and the web intent is the one recorded.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + LINK));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getData(), clickRow(start, 1).getData());
        // The row click also closes the drawer; settling lets the slide finish before the check.
        settle(start);
        assertFalse(start.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void theButtonsOpenTheirScreens() {
        // Each call builds a new Start_Activity, because opened asserts that the clicked screen
        // finishes.
        assertEquals(GB_HomeActivity.class.getName(), opened(start(), R.id.btn_start));
        assertEquals(GB_Call_Now_Activity.class.getName(), opened(start(), R.id.btn_call_now));
        int[] buttons = {R.id.iv_girls, R.id.iv_chat, R.id.directwp};
        Class<?>[] screens = {CountryListActivity.class, Chat_act.class, GBWhtasapp.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh home screen is built for each button, since each click finishes the screen
            // it was on.
            GB_HomeActivity home = Robolectric.buildActivity(GB_HomeActivity.class).setup().get();
            assertEquals(screens[i].getName(), opened(home, buttons[i]));
        }
        GB_HomeActivity home = Robolectric.buildActivity(GB_HomeActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(Start_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheDialogLeadsBackToTheSplash() {
        Screens.goOffline();
        Start_Activity start = start();
        // When offline, setup leaves a dialog up. Its exit button finishes this screen and opens
        // the splash again.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(start.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNativeAdIsDrawnAndFallsBackToAdMob() {
        // With network facebook and the stored id, the Facebook native ad fills the container with
        // one view whose title reads Test Ad.
        ViewGroup container = start().findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals("Test Ad", ((TextView) container.getChildAt(0).findViewById(R.id.native_ad_title)).getText());

        // An empty placement id makes the Facebook load report an error. The activity then loads
        // an AdMob ad into fl_adplaceholder instead.
        AdConfig.facebookNativeAdId = "";
        ViewGroup placeholder = start().findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        View ad = placeholder.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText());

        // With both ids empty, the AdMob load fails with code 1, which the activity shows in a
        // toast.
        AdConfig.admobNativeAdId = "";
        start();
        assertEquals("Failed to load native ad: 1", ShadowToast.getTextOfLatestToast());
    }
}
