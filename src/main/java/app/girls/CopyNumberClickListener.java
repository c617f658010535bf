/*
 * Click handler for a dialog button: it puts the activity's number on the system clipboard, shows
 * a short confirmation toast, and then dismisses the dialog it was built with.
 */
package app.girls;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.KP97.GBWhats.Girls.GirlsDetailListActivity;

public class CopyNumberClickListener implements View.OnClickListener {
  public final GirlsDetailListActivity activity;
    public final Dialog dialog;

    public CopyNumberClickListener(GirlsDetailListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((ClipboardManager) this.activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.activity.number);
        Toast.makeText(this.activity.getApplicationContext(), " Number Copied", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
