/*
 * When created, opens the camera whose id is in cameraId and shows it through a CameraPreview in
 * cameraPreviewContainer. The two click listeners receive the activity itself and work on its
 * public fields. onDestroy releases whatever camera is held, so the hardware is freed when the
 * screen goes.
 */
package com.KP97.GBWhats.Activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.call.CameraPreview;
import app.call.VideoCallModeListener;
import app.call.VideoCallToggleListener;

import com.KP97.GBWhats.R;

/**
 * Video call screen: the camera preview, which can be hidden and shown again, and switched
 * between the back (0) and the front (1) camera.
 */
public class GB_VideoCallActivity extends AppCompatActivity {
    public boolean showPreview = true;
    public int cameraId = 0;
    public Camera camera;
    public FrameLayout cameraPreviewContainer;
    public ImageView videoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);

        cameraPreviewContainer = findViewById(R.id.camera_preview);
        videoImage = findViewById(R.id.iv_video);
        videoImage.setOnClickListener(new VideoCallToggleListener(this));
        findViewById(R.id.iv_switch_camera).setOnClickListener(new VideoCallModeListener(this));

        startCameraPreview();
    }

    public void startCameraPreview() {
        camera = Camera.open(cameraId);
        // Clearing the container first leaves only one preview when this runs again after cameraId
        // changes.
        cameraPreviewContainer.removeAllViews();
        cameraPreviewContainer.addView(new CameraPreview(this, camera));
    }

    public static void releaseCamera(GB_VideoCallActivity activity) {
        if (activity.camera != null) {
            activity.camera.release();
            // Nulling the field makes a second call do nothing, so it can run from a listener and
            // again from onDestroy.
            activity.camera = null;
        }
    }

    @Override
    public void onDestroy() {
        releaseCamera(this);
        super.onDestroy();
    }
}
