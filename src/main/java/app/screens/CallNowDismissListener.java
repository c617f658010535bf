/*
 * Dialog button handler on the call-now screen that closes its dialog by dismissing it; the
 * activity argument is dropped.
 */
package app.screens;

import android.content.DialogInterface;

import com.KP97.GBWhats.Activity.GB_Call_Now_Activity;

public class CallNowDismissListener implements DialogInterface.OnClickListener {
    public CallNowDismissListener(GB_Call_Now_Activity activity){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
