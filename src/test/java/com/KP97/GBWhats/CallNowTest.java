/*
 * Exercises the call-now screen under Robolectric: the links list it fetches into the shared
 * AdConfig fields, the camera permission flow with its rationale and settings dialogs, the offline
 * dialog, navigation to the video call and back, ad drawing, and the video call's preview
 * controls. Before each test, reset clears AdConfig's link fields, points the links URL at
 * localhost port 1, selects the facebook network, blanks the banner id and grants the camera
 * permission; tests that need a denial revoke it themselves. Screens are built through start,
 * which idles the main looper so posted work and dialogs have settled before any assertion.
 */
package com.KP97.GBWhats;

import static android.Manifest.permission.CAMERA;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.KP97.GBWhats.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.call.CameraPreview;
import app.util.AdConfig;

import com.KP97.GBWhats.Activity.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallNowTest {
    /**
     * Read once at class load so tests that blank AdConfig.facebookNativeAdId can put the static
     * field back in a finally block.
     */
    private static final String FB_NATIVE_ID = AdConfig.facebookNativeAdId;
    private Application app;

    @Before
    public void reset() {
        // reset is also called partway through the links test, so it must undo everything that
        // test's first case changes in AdConfig.
        app = RuntimeEnvironment.getApplication();
        AdConfig.links.clear();
        AdConfig.linkItems = new ArrayList<>();
        // Link fetches go to localhost port 1 unless a test installs a LocalServer URL before
        // start.
        AdConfig.linksUrl = "http://localhost:1/";
        AdConfig.adNetwork = "facebook";
        // An empty banner id by default; the tests that expect a banner, or check that none is
        // drawn offline, set it to "fb" before start.
        AdConfig.fbBanner = "";
        // Granted by default so start does not ask for the camera; the permission tests call
        // denyPermissions before starting the screen.
        shadowOf(app).grantPermissions(CAMERA);
    }

    /**
     * Delivers a denial as the result of request code 100, the code the permission test asserts
     * the screen uses.
     */
    private static void deny(GB_Call_Now_Activity activity) {
        activity.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    /**
     * Reads the ALLOWED flag in the camera_pref preferences, false when absent; the tests expect
     * it to be true only after a denial with no rationale.
     */
    private boolean settingsFlag() {
        return app.getSharedPreferences("camera_pref", Context.MODE_PRIVATE).getBoolean("ALLOWED", false);
    }

    /**
     * setup drives the activity through create, start and resume; idle then runs the main-looper
     * messages those steps posted.
     */
    private GB_Call_Now_Activity start() {
        GB_Call_Now_Activity activity = Robolectric.buildActivity(GB_Call_Now_Activity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next intent the shadow recorded; if the screen started nothing this throws
     * NullPointerException and the test fails.
     */
    private static String started(GB_Call_Now_Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void linksFillTheListAndAdConfigAndAnElementWithoutIdStopsTheParse() throws Exception {
        // Holds the JSON opening and the first element; each server appends its own second element
        // and the closing brackets.
        String a = "{\"message\":[{\"id\":\"1\",\"link\":\"a\"},";
        try (LocalServer server = new LocalServer(a + "{\"id\":\"2\",\"link\":\"b\"}]}")) {
            AdConfig.linksUrl = server.url();
            GB_Call_Now_Activity activity = start();
            // idleUntil polls up to 250 times, 20 ms apart, idling the main looper each time, so
            // it gives up with "timed out" after about five seconds.
            LocalServer.idleUntil(() -> AdConfig.links.size() == 2);
            assertEquals("b", activity.linkList.get(1).link);
            assertSame(activity.linkList, AdConfig.linkItems);
            assertEquals(Arrays.asList("a", "b"), AdConfig.links);
        }
        // Empties the AdConfig fields filled by the first case so the second case starts from
        // empty lists.
        reset();
        try (LocalServer server = new LocalServer(a + "{\"link\":\"b\"}]}")) {
            AdConfig.linksUrl = server.url();
            GB_Call_Now_Activity activity = start();
            // Waits on the activity's own list because in this case the AdConfig fields stay empty
            // and cannot signal that the response arrived.
            LocalServer.idleUntil(() -> activity.linkList.size() == 1);
            assertTrue(AdConfig.links.isEmpty());
            assertTrue(AdConfig.linkItems.isEmpty());
        }
    }

    /**
     * A denial with no rationale sets the settings flag; the next start then skips the request and
     * shows the Alert dialog with SETTINGS and DONT ALLOW buttons.
     */
    @Test
    public void aDenialWithoutRationaleLeadsToTheSettingsDialogOnTheNextStart() {
        // Denied before start so the screen requests the camera while it starts.
        shadowOf(app).denyPermissions(CAMERA);
        GB_Call_Now_Activity first = start();
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{CAMERA}, request.requestedPermissions);
        deny(first);
        assertTrue(settingsFlag());

        GB_Call_Now_Activity second = start();
        // Null means the second screen made no permission request at all, because the stored flag
        // sent it to the dialog instead.
        assertNull(shadowOf(second).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertEquals("Alert", text(content, androidx.appcompat.R.id.alertTitle));
        assertEquals("App needs to access the Camera.", text(content, android.R.id.message));
        assertEquals("DONT ALLOW", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        assertEquals("SETTINGS", dialog.getButton(BUTTON_POSITIVE).getText().toString());
    }

    /**
     * With a rationale to show, the screen opens its own dialog instead of requesting; its
     * positive button requests with code 100, and a further denial brings a new dialog whose
     * negative button finishes the screen without setting the settings flag.
     */
    @Test
    public void withARationaleAllowAsksAgainAndDontAllowFinishes() {
        shadowOf(app).denyPermissions(CAMERA);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        GB_Call_Now_Activity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.isFinishing());

        deny(activity);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A different dialog object shows the second denial built a fresh dialog rather than
        // reshowing the rationale one.
        assertNotSame(rationale, again);
        again.getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(settingsFlag());
    }

    @Test
    public void offlineTheExitButtonOpensSplashAndFinishes() {
        // goOffline marks mobile and Wi-Fi disconnected and clears the active network.
        Screens.goOffline();
        AdConfig.fbBanner = "fb";
        GB_Call_Now_Activity activity = start();
        // Even with a banner id set, the banner container stays empty while offline.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adMobView11)).getChildCount());
        // The latest dialog is the one shown offline; its exit button opens the splash screen and
        // finishes this one.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertEquals(SplashActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callNowOpensTheVideoCallAndBackOpensStart() {
        GB_Call_Now_Activity activity = start();
        activity.findViewById(R.id.callnow).performClick();
        assertEquals(GB_VideoCallActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // A second screen is needed because the first one is already finishing after the call-now
        // click.
        GB_Call_Now_Activity back = start();
        back.onBackPressed();
        assertEquals(Start_Activity.class.getName(), started(back));
        assertTrue(back.isFinishing());
    }

    /**
     * With a banner id set, the banner and the native ad both show "Test Ad"; with the native ad
     * id blanked, the screen draws the other native layout instead, read through fl_adplaceholder
     * and ad_headline.
     */
    @Test
    public void bannerAndFacebookNativeAdAreDrawnAndAdMobIsTheFallback() {
        AdConfig.fbBanner = "fb";
        GB_Call_Now_Activity activity = start();
        // The banner is the first child of adMobView11, and the banner's own first child is the
        // TextView holding the ad text.
        ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.adMobView11)).getChildAt(0);
        assertEquals("Test Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals("Test Ad", text(activity.findViewById(R.id.native_ad_container), R.id.native_ad_title));

        // Restored in finally so a failed assertion does not leave the id blank for later tests.
        AdConfig.facebookNativeAdId = "";
        try {
            activity = start();
            assertEquals("Test Ad", text(activity.findViewById(R.id.fl_adplaceholder), R.id.ad_headline));
        } finally {
            AdConfig.facebookNativeAdId = FB_NATIVE_ID;
        }
    }

    /**
     * The preview starts shown. Toggling hides it, empties the container and drops the camera;
     * switching while hidden leaves cameraId at 0 and adds no view. Toggling again shows a new
     * preview, and switching then moves cameraId to 1 and replaces the preview view.
     */
    @Test
    public void videoCallPreviewCanBeHiddenShownAndSwitched() {
        GB_VideoCallActivity activity = Robolectric.buildActivity(GB_VideoCallActivity.class).setup().get();
        assertTrue(activity.showPreview);
        assertTrue(activity.cameraPreviewContainer.getChildAt(0) instanceof CameraPreview);
        View toggle = activity.findViewById(R.id.iv_video);
        View switchCamera = activity.findViewById(R.id.iv_switch_camera);

        toggle.performClick();
        assertFalse(activity.showPreview);
        assertEquals(0, activity.cameraPreviewContainer.getChildCount());
        assertNull(activity.camera);
        switchCamera.performClick();
        // While hidden, a switch click leaves the camera id unchanged.
        assertEquals(0, activity.cameraId);
        assertEquals(0, activity.cameraPreviewContainer.getChildCount());

        toggle.performClick();
        assertTrue(activity.showPreview);
        View shown = activity.cameraPreviewContainer.getChildAt(0);
        assertTrue(shown instanceof CameraPreview);
        switchCamera.performClick();
        assertEquals(1, activity.cameraId);
        // ShadowCamera records the id last passed to Camera.open, so 1 shows the switch reopened
        // the camera rather than only changing the field.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The container's child after the switch is a new view, not the preview shown before.
        assertNotSame(shown, activity.cameraPreviewContainer.getChildAt(0));
    }
}
