/*
 * Builds SplashActivity through onCreate to resume, then polls the main looper until the settings
 * response fills AdConfig.fbBanner, and advances the clock past the splash delay. It then reads
 * the intent the splash started, builds that activity with it, and walks its view tree printing
 * each shown, non-empty text.
 */
package com.KP97.GBWhats;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AdConfig;

import com.KP97.GBWhats.Activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (start.sh): the app under Robolectric from its launcher, SplashActivity, with the
 * settings server on localhost. Prints the screen it reaches and that screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The settings come on a Volley thread, and their answer on the main looper.
        for (int i = 0; i < 100 && AdConfig.fbBanner.isEmpty(); i++) {
            // Polls at most 100 times at 50 ms each, about 5 seconds in all. If fbBanner stays
            // empty, the run goes on and prints empty settings.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Settings: fb_banner=" + AdConfig.fbBanner + " web_link=" + AdConfig.webLink);
        // Moving the paused clock forward 3000 ms runs the postDelayed task, which starts the next
        // screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        // Robolectric records started intents instead of launching them. If nothing was started,
        // this is null and activityClass fails on it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Reached " + screen.getClass().getSimpleName() + " from SplashActivity");
        printTexts(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A view that is not shown hides its whole subtree, so the walk stops there.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
