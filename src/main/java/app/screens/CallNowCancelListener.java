/*
 * Dialog button handler for the call-now screen that only dismisses the dialog clicked in; the
 * activity is not kept.
 */
package app.screens;

import android.content.DialogInterface;

import com.KP97.GBWhats.Activity.GB_Call_Now_Activity;

public class CallNowCancelListener implements DialogInterface.OnClickListener {
    public CallNowCancelListener(GB_Call_Now_Activity activity){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
