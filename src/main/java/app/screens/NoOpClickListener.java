/*
 * Click handler for the phone-number screen that does nothing; the activity passed in is not kept.
 */
package app.screens;

import android.view.View;

import com.KP97.GBWhats.Activity.GBWhtasapp;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(GBWhtasapp activity){

    }

    @Override
    public void onClick(View v) {
    }

}
