package in.cdac.ners.mdt.national.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the live picture of an opened camera. The camera is opened and released by its owner
 * (MdtCameraDialogFragment); this view only starts the preview on its surface and restarts it when
 * the surface changes.
 */
public class MdtCameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = MdtCameraPreview.class.getSimpleName();
    private Camera mCamera;

    public MdtCameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            // Also reached when the owner has already released the camera.
            Log.e(TAG, "Error setting camera preview: " + e.getMessage());
        }
    }

    /**
     * The preview is stopped before the surface is handed over again, because the camera cannot
     * change its display while previewing.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // The preview was not running.
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The owner stops and releases the camera.
    }
}
