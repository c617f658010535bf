/*
 * Dialog button handler that opens SplashActivity, finishes the list activity, and then dismisses
 * the dialog.
 */
package app.girls;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Activity.SplashActivity;
import com.KP97.GBWhats.Girls.GirlsListActivity;

public class GirlsSplashClickListener implements View.OnClickListener {
  public final GirlsListActivity activity;
    public final Dialog dialog;

    public GirlsSplashClickListener(GirlsListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // finish() only schedules destruction, so the dialog can still be dismissed on this line.
        dialog.dismiss();
    }
}
