/*
 * Dialog button handler that shares the activity's name and number as plain text through the
 * system chooser, then dismisses the dialog.
 */
package app.girls;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Girls.GirlsDetailListActivity;
import com.KP97.GBWhats.R;

public class ShareClickListener implements View.OnClickListener {
    public final GirlsDetailListActivity activity;
    public final Dialog dialog;

    public ShareClickListener(GirlsDetailListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The fields are read at click time. For name "Sam" and number "123", the text is "Name:
        // Sam  Mo.: 123", with two spaces before "Mo.".
        String textShare = "Name: " + this.activity.name + "  Mo.: " + this.activity.number;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, textShare);
        // createChooser shows the app picker every time, with the share_using string as its title.
        this.activity.startActivity(Intent.createChooser(sharingIntent, this.activity.getResources().getString(R.string.share_using)));
        dialog.dismiss();
    }
}
