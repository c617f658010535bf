/*
 * Click handler tied to a Dialog on the chat screen: it opens SplashActivity, finishes the chat
 * activity and closes the dialog.
 */
package app.chat;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Activity.SplashActivity;
import com.KP97.GBWhats.Chat.Chat_act;

public class ChatSplashClickListener implements View.OnClickListener {
    public final Chat_act activity;
    public final Dialog dialog;

    public ChatSplashClickListener(Chat_act activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent1);
        activity.finish();
        // finish() only schedules the activity's end, so the dialog is still attached when it is
        // dismissed here.
        dialog.dismiss();
    }
}
