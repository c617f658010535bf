/*
 * Dialog button handler that starts SplashActivity, finishes the country list activity, and then
 * dismisses the dialog.
 */
package app.girls;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Activity.SplashActivity;
import com.KP97.GBWhats.Girls.CountryListActivity;

public class CountryDismissListener implements View.OnClickListener {
   public final CountryListActivity activity;
    public final Dialog dialog;

    public CountryDismissListener(CountryListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // finish() does not destroy the activity right away, so the dialog can still be dismissed
        // after it.
        dialog.dismiss();
    }
}
