/*
 * Toggles the video-call camera preview on each click. Turning it off shows the sur_visible icon,
 * releases the camera and empties the preview container; turning it on shows sur_unvisible,
 * releases any held camera and starts the preview. Both paths flip the activity's showPreview
 * flag, and each click bumps the shared ClickCounter.
 */
package app.call;

import android.view.View;

import com.KP97.GBWhats.Activity.GB_VideoCallActivity;
import com.KP97.GBWhats.R;

public class VideoCallToggleListener implements View.OnClickListener {
    public final GB_VideoCallActivity activity;
    public VideoCallToggleListener(GB_VideoCallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.showPreview) {
            activity.showPreview = false;
            activity.videoImage.setBackground(activity.getResources().getDrawable(R.drawable.sur_visible));
            GB_VideoCallActivity.releaseCamera(activity);
            if (activity.cameraPreviewContainer.getChildCount() > 0) {
                activity.cameraPreviewContainer.removeAllViews();
            }
        } else {
            activity.showPreview = true;
            activity.videoImage.setBackground(activity.getResources().getDrawable(R.drawable.sur_unvisible));
            GB_VideoCallActivity.releaseCamera(activity);
            activity.startCameraPreview();
        }

        ++ClickCounter.clickCount;
        if (ClickCounter.clickCount >= Integer.parseInt("0")) {
            ClickCounter.clickCount = 0;
        }
    }
}
