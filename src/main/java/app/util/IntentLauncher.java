package app.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the screens that an activity opens.
 */
public class IntentLauncher {
    public final Activity activity;

    public IntentLauncher(Activity activity, int mode) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
