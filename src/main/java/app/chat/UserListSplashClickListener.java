/*
 * Click handler tied to a Dialog on the user list screen: it opens SplashActivity, finishes the
 * list activity and closes the dialog.
 */
package app.chat;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Activity.SplashActivity;
import com.KP97.GBWhats.Chat.GB_UserList;

public class UserListSplashClickListener implements View.OnClickListener {
    public final GB_UserList activity;
    public final Dialog dialog;

    public UserListSplashClickListener(GB_UserList activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // finish() only schedules the activity's end, so the dialog is still attached to a live
        // window when it is dismissed here.
        dialog.dismiss();
    }
}
