/*
 * While the preview is on, a click flips the camera id between 0 and 1, releases the held camera
 * and starts the preview on the other; every click then bumps the shared ClickCounter.
 */
package app.call;

import android.view.View;

import com.KP97.GBWhats.Activity.GB_VideoCallActivity;

public class VideoCallModeListener implements View.OnClickListener {
    public final GB_VideoCallActivity activity;

    public VideoCallModeListener(GB_VideoCallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.showPreview) {
            if (activity.cameraId == 0) {
                activity.cameraId = 1;
            } else {
                activity.cameraId = 0;
            }
            GB_VideoCallActivity.releaseCamera(activity);
            activity.startCameraPreview();
        }

        ++ClickCounter.clickCount;
        if (ClickCounter.clickCount >= Integer.parseInt("0")) {
            ClickCounter.clickCount = 0;
        }
    }
}
