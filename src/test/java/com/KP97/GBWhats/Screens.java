/*
 * Helpers shared by the screen tests: open builds an activity through resume and idles the main
 * looper, next pops the intent a screen started and checks its target class, text reads a
 * TextView, shows polls until a given picture is displayed, and goOffline reports no network. They
 * hold no state, so any test class can call them in any order.
 */
package com.KP97.GBWhats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the screen tests share: opening a screen, the screen it opened, a text, a picture, going offline. */
public class Screens {
    /**
     * Tests pass null when the screen needs no extras; the idle runs whatever the screen posted
     * while starting.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Throws NullPointerException when the screen started nothing, and fails the assertion when it
     * started a different class.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Throws ClassCastException when the id is not a TextView and NullPointerException when no
     * view has that id.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until Glide shows the picture {@code drawable} in the view (its corner's colour). */
    static boolean shows(View view, int id, int drawable) throws InterruptedException {
        // The picture counts as shown when the ImageView holds a bitmap whose top-left pixel
        // matches that of the decoded resource; after 100 tries 50 ms apart, about five seconds,
        // it returns false so the caller's assertTrue message reports what did not load.
        ImageView image = view.findViewById(id);
        int colour = corner(BitmapFactory.decodeResource(view.getResources(), drawable));
        for (int i = 0; i < 100; i++) {
            // The instanceof check skips a placeholder or any drawable that is not a bitmap.
            if (image.getDrawable() instanceof BitmapDrawable
                    && corner(((BitmapDrawable) image.getDrawable()).getBitmap()) == colour) {
                return true;
            }
            // The sleep gives Glide's background threads time to decode; the idle then runs the
            // main-thread callback that sets the drawable.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return false;
    }

    private static int corner(Bitmap bitmap) {
        return bitmap.getPixel(0, 0);
    }

    /** Neither mobile nor Wi-Fi connected, and no active network. */
    static void goOffline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Each network is reported disconnected, with the given type, subtype 0 and available
            // set to true.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // A null active network means the app finds no connection to use.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
