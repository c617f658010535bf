package app.screens;

import android.view.View;

import com.KP97.GBWhats.Activity.Start_Activity;

// Swallows clicks on the media frame of the native ad.
public class FrameClickListener implements View.OnClickListener {
    public FrameClickListener(Start_Activity start_activity) {
    }

    /**
     * The empty body is enough, because having any listener makes the frame consume the tap.
     */
    @Override
    public void onClick(View view) {

    }
}
