// Stand-in for the pissarro SDK's camera preview widget (not served; modelled on the cameraview widget it
// ships): shows the preview of the back (facing 0) or front (facing 1) camera through android.hardware.Camera,
// hands preview frames and taken pictures to its callbacks. Flash: 0 off, 1 on, 2 torch, 3 auto.
package com.taobao.android.pissarro.camera.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    public abstract static class CameraCallback {
        public void onPictureTaken(CameraView cameraView, Bitmap bitmap) {
        }

        public void onPreviewFrame(CameraView cameraView, byte[] data) {
        }
    }

    /** The running camera: what it is set to now. */
    public class Impl {
        public Camera.Size getPreviewSize() {
            return camera == null ? null : camera.getParameters().getPreviewSize();
        }
    }

    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_AUTO};
    private final List<CameraCallback> callbacks = new ArrayList<>();
    private final SurfaceView surface;
    private final Impl impl = new Impl();
    private Camera camera;
    private int facing;
    private int flash;
    private boolean surfaceReady;
    private boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Impl getImpl() {
        return impl;
    }

    public void addCallback(CameraCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }

    public void start() {
        started = true;
        open();
    }

    public void stop() {
        started = false;
        release();
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        if (camera != null) {
            release();
            open();
        }
    }

    public void setFlash(int flash) {
        this.flash = flash;
        applyFlash();
    }

    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    Matrix m = new Matrix();
                    m.postRotate(facing == 1 ? 270 : 90);
                    if (facing == 1) m.postScale(-1, 1);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                }
                cam.startPreview();
                for (CameraCallback c : new ArrayList<>(callbacks)) c.onPictureTaken(CameraView.this, bitmap);
            }
        });
    }

    private void open() {
        if (!started || !surfaceReady || camera != null) {
            return;
        }
        int wanted = facing == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                camera = Camera.open(i);
                break;
            }
        }
        if (camera == null) {
            throw new IllegalStateException("no camera for facing " + facing);
        }
        try {
            // The preview is always turned by 90 degrees, which suits a portrait screen only; the
            // cameraview widget instead works the angle out from the display's rotation and the
            // camera sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surface.getHolder());
        } catch (IOException e) {
            release();
            throw new IllegalStateException(e);
        }
        applyFlash();
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                for (CameraCallback c : new ArrayList<>(callbacks)) c.onPreviewFrame(CameraView.this, data);
            }
        });
        camera.startPreview();
    }

    private void applyFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters p = camera.getParameters();
        List<String> supported = p.getSupportedFlashModes();
        // Out-of-range values are clamped to the nearest end, so 4 gives auto here, while in the
        // cameraview widget 4 selects red-eye flash.
        String mode = FLASH_MODES[Math.max(0, Math.min(FLASH_MODES.length - 1, flash))];
        if (supported != null && supported.contains(mode)) {
            p.setFlashMode(mode);
            camera.setParameters(p);
        }
    }

    private void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        open();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        release();
    }
}
