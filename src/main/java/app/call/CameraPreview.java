/*
 * Shows a Camera's live preview on a SurfaceView. The constructor registers the view as its own
 * holder's callback; when the surface is created or changes, the camera is aimed at the holder and
 * the preview started. surfaceDestroyed leaves the camera alone.
 */
package app.call;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public SurfaceHolder holder;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.holder = getHolder();
        this.camera = camera;

        holder.addCallback(this);
        // Camera preview on older Android releases needed the push-buffer surface type; newer
        // releases set it themselves.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.holder.getSurface() == null){
            return;
        }

        try {
            camera.setPreviewDisplay(this.holder);
            camera.startPreview();
        } catch (IOException e){
            camera.stopPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }


}
