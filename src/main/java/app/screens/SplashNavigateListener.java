/*
 * On click, opens SplashActivity, finishes the start screen and dismisses the given dialog.
 */
package app.screens;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Activity.SplashActivity;
import com.KP97.GBWhats.Activity.Start_Activity;

public class SplashNavigateListener implements View.OnClickListener{
    public final Start_Activity activity;
    public final Dialog dialog;

    public SplashNavigateListener(Start_Activity activity, final Dialog dialog){
        super();
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity,
                SplashActivity.class);
        activity.startActivity(i);
        activity.finish();
        // finish only schedules the activity's end, so the dialog's window still exists to dismiss
        // here.
        dialog.dismiss();
    }

}
