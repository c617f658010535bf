/*
 * Click handler for the call-now native ad's media frame; clicks do nothing and the activity is
 * not kept.
 */
package app.screens;

import android.view.View;

import com.KP97.GBWhats.Activity.GB_Call_Now_Activity;

public class CallNowClickListener implements View.OnClickListener {
    public CallNowClickListener(GB_Call_Now_Activity activity){

    }

    @Override
    public void onClick(View view) {
    }

}
