/*
 * Dialog button handler that only dismisses the dialog; the activity argument is not stored.
 */
package app.girls;

import android.app.Dialog;
import android.view.View;

import com.KP97.GBWhats.Girls.GirlsDetailListActivity;

public class GirlsDismissListener implements View.OnClickListener {
  public final Dialog dialog;

    public GirlsDismissListener(GirlsDetailListActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
