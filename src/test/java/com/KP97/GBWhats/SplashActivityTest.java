/*
 * Drives SplashActivity against a LocalServer that serves ad settings as JSON. Each test points
 * AdConfig.settingsUrl at the server, builds the activity and waits until the settings reach the
 * static AdConfig fields. It then reads the activity's adview table and the intents the activity
 * started. The second test sends bad first answers and counts the requests to pin down the retry
 * rule.
 */
package com.KP97.GBWhats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.util.AdConfig;

import com.KP97.GBWhats.Activity.SplashActivity;
import com.KP97.GBWhats.Activity.Start_Activity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * One settings object under message, with ten keys. The tests wait for fb_reward to read fr,
     * and the second test removes that key to build an answer that must be asked for again.
     */
    static final String SETTINGS = "{\"message\":[{\"admob_banner\":\"ab\",\"admob_inter\":\"ai\","
            + "\"admob_banner1\":\"ab1\",\"admob_inter1\":\"ai1\",\"fb_banner\":\"fb\",\"fb_inter\":\"fi\","
            + "\"fb_banner1\":\"fb1\",\"fb_inter1\":\"fi1\",\"web_link\":\"wl\",\"fb_reward\":\"fr\"}]}";

    /**
     * Blanks the four AdConfig fields the tests read, so a value left by an earlier test or loop
     * pass cannot satisfy a wait or an assertion.
     */
    @Before
    public void clearSettings() {
        AdConfig.admobBanner = AdConfig.fbBanner = AdConfig.webLink = AdConfig.fbReward = "";
    }

    private SplashActivity splashWithServer(LocalServer server) throws InterruptedException {
        AdConfig.settingsUrl = server.url();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Blocks until the settings are stored. Because fbReward was blanked first, only this
        // run's answer can end the wait.
        LocalServer.idleUntil(() -> AdConfig.fbReward.equals("fr"));
        return splash;
    }

    @Test
    public void settingsAreKeptInAdConfigAndTheTableThenStartOpens() throws Exception {
        try (LocalServer server = new LocalServer(SETTINGS)) {
            SplashActivity splash = splashWithServer(server);
            assertEquals("ab", AdConfig.admobBanner);
            assertEquals("fb", AdConfig.fbBanner);
            assertEquals("wl", AdConfig.webLink);
            try (Cursor row = splash.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null)) {
                assertEquals(1, row.getCount());
                row.moveToFirst();
                assertEquals("ab", row.getString(row.getColumnIndex("admob_banner")));
                assertEquals("fi1", row.getString(row.getColumnIndex("fb_inter1")));
                assertEquals("wl", row.getString(row.getColumnIndex("web_link")));
            }

            // Advances the main looper by the splash delay, so the delayed start of Start_Activity
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
            assertEquals(Start_Activity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void aBadResponseOrARequestErrorAsksAgainUpToTheRetryLimit() throws Exception {
        String[] firstAnswers = {
                "{}",
                SETTINGS.replace(",\"fb_reward\":\"fr\"", ""),
                "500"};
        for (String first : firstAnswers) {
            clearSettings();
            // Each bad first answer is followed by the full SETTINGS. A splash that asks again
            // should therefore stop after exactly two requests and store one row, not one row per
            // request.
            try (LocalServer server = new LocalServer(first, SETTINGS)) {
                SplashActivity splash = splashWithServer(server);
                assertEquals(2, server.requests.get());
                try (Cursor rows = splash.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null)) {
                    assertEquals(1, rows.getCount());
                }
            }
        }

        try (LocalServer server = new LocalServer("500")) {
            AdConfig.settingsUrl = server.url();
            Robolectric.buildActivity(SplashActivity.class).setup();
            // With every answer bad, waits until the first request and all retries are made. It
            // then idles for about 25 × 20 ms = 500 ms more, so any extra request would be
            // counted. For example, a limit of 3 gives 4 requests.
            LocalServer.idleUntil(() -> server.requests.get() > SplashActivity.CONFIG_RETRIES);
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1 + SplashActivity.CONFIG_RETRIES, server.requests.get());
        }
    }
}
