/*
 * Full-screen recorder screen that previews the camera on a SurfaceView, records to a file with
 * MediaRecorder, then reports the clip through a local broadcast before closing. The surface
 * callback opens the camera when the surface appears and releases it when the surface goes. The
 * control button toggles recordState between idle and recording, and each start reopens and
 * unlocks the camera for a freshly configured recorder. Recording ends from the button or, when a
 * maxDuration extra in seconds was passed, from the recorder's max-duration info event. Both paths
 * stop the recorder, relock and release the camera, broadcast VedioModel metadata and finish.
 */
package com.taobao.windmill.api.basic.video.vedio;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Toast;

import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.api.basic.R;
import com.taobao.windmill.api.basic.utils.StorageUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public class RecordVedioActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "RecordVedioActivity";

    /**
     * Config recording constants
     */
    private static final int BUFFER_SIZE = 32;

    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_SAVING = 2;
    static final int SOURCE_MODE = 1;

    private SurfaceHolder surfaceHolder;
    private SurfaceView previewSurfaceView;
    private ImageView controlButton;
    private Chronometer timer;
    private ImageView closeButton;
    private int surfaceWidth;
    private int surfaceHeight;
    private Executor executor = Executors.newFixedThreadPool(1);
    private File outputFile;
    private long lastRecordTime = 0;

    private Camera camera;
    private MediaRecorder mediaRecorder;
    private String outputPath;
    /**
     * Starts at STATE_IDLE (0); only STATE_IDLE and STATE_RECORDING are ever assigned here.
     */
    private int recordState;
    /**
     * Takes outputPath only on the first completed recording, since later stops find it non-empty.
     */
    private String resultPath = "";
    /**
     * Recording limit in seconds from the launching intent; 0 or a missing extra means no limit.
     */
    private int maxDuration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title feature must be requested before setContentView adds content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vedio);
        maxDuration = getIntent().getIntExtra("maxDuration", 0);

        initViews();
    }

    /**
     * Looks up the views and wires the surface callback that drives camera opening. The close
     * button just finishes the activity.
     */
    private void initViews() {
        previewSurfaceView = findViewById(R.id.record_surfaceView);
        controlButton = findViewById(R.id.record_control);
        timer = findViewById(R.id.record_time);
        controlButton.setOnClickListener(this);
        surfaceHolder = previewSurfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceWidth = previewSurfaceView.getWidth();
        surfaceHeight = previewSurfaceView.getHeight();
        surfaceHolder.setFixedSize(surfaceWidth, surfaceHeight);
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.addCallback(surfaceCallback);

        closeButton = findViewById(R.id.tiv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                finish();
                Callback.onClick_EXIT();
            }
        });
    }

    /**
     * Any camera already open is released first, so only one handle is held. Camera.open() returns
     * null when the device has no back-facing camera; that case shows a toast and leaves camera
     * null.
     */
    private void openCamera() {
        if (camera != null) {
            releaseCamera();
        }
        camera = Camera.open();
        if (camera == null) {
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The preview display and parameters are set before startPreview. A failure here is
            // logged, and the camera stays open without a preview.
            camera.setPreviewDisplay(surfaceHolder);
            configureCamera();
            camera.startPreview();
        } catch (Exception e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Display rotation is 0 in landscape and 90 in portrait, matching the orientation hint that
     * prepareRecorder writes into the file. Continuous video focus and the recording hint are
     * always applied, stabilization only where supported.
     */
    private void configureCamera() {
        Camera.Parameters parameters = camera.getParameters();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            parameters.set("orientation", "landscape");//横屏方式
            camera.setDisplayOrientation(0);
        } else {
            parameters.set("orientation", "portrait");
            camera.setDisplayOrientation(90);
        }
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        parameters.setRecordingHint(true);
        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
        }
        camera.setParameters(parameters);
    }

    /**
     * Nulls the field after release so later checks treat the camera as closed.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }


    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            openCamera();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (surfaceHolder.getSurface() == null) {
                // 预览surface不存在
                return;
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            releaseCamera();
        }
    };

    /**
     * Opens a new camera, unlocks it so MediaRecorder can use it, then prepares and starts the
     * recorder. It returns false if no camera is available or prepare/start throws. In that case
     * the recorder is released and the camera relocked, so this class can use it again.
     */
    public boolean startRecord() {
        openCamera();
        if (camera == null) {
            return false;
        }
        camera.unlock();
        prepareRecorder();
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            camera.lock();
            return false;
        }
    }

    /**
     * The error listener and preview display are detached before stop. MediaRecorder.stop throws a
     * RuntimeException if no valid data was recorded, and here that exception reaches the caller.
     */
    public void stopRecord() {
        mediaRecorder.setOnErrorListener(null);
        mediaRecorder.setPreviewDisplay(null);
        mediaRecorder.stop();
        releaseRecorder();
    }

    private void releaseRecorder() {
        mediaRecorder.reset();
        mediaRecorder.release();
        mediaRecorder = null;
    }

    public void reserved() {

    }

    /**
     * 刷新界面状态
     */
    private void updateRecordUi() {
        // Called before recordState changes. So the idle branch runs when recording has just
        // started, and the recording branch when it has just stopped.
        if (recordState == STATE_IDLE) {
            // 重置计时器，开始录制的时候从0开始
            timer.setBase(SystemClock.elapsedRealtime());
            timer.start();
            controlButton.setImageResource(R.drawable.recordvideo_stop);
            // The button stays disabled for one second, so a recording can't be stopped right
            // after it starts.
            controlButton.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    controlButton.setEnabled(true);
                }
            }, 1000);// 1s后激活可点击
        } else if (recordState == STATE_RECORDING) {
            lastRecordTime = 0;
            timer.stop();
            controlButton.setImageResource(R.drawable.recordvideo_start);
        }
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        if (v.getId() == R.id.record_control) {

            // 当前暂停或停止状态，开始录制
            if (recordState == STATE_IDLE) {
                // Without a storage directory the click does nothing.
                if (StorageUtils.getStorageDir(getApplicationContext()) == null) {
                    Callback.onClick_EXIT();
                    return;
                }
                outputPath = StorageUtils.getStorageDir(getApplicationContext()) + StorageUtils.createFileName(StorageUtils.VIDEO_FILE_TYPE);

                // 初始化视频录制环境
                if (startRecord() == false) {
                    Callback.onClick_EXIT();
                    return;
                }

                // 更新录制UI状态
                updateRecordUi();
                // 录制状态置为录制
                recordState = STATE_RECORDING;
            }
            // 当前正在录制，停止录制
            else if (recordState == STATE_RECORDING) {
                // 停止录制视频
                stopRecord();

                // 将camera锁定
                camera.lock();

                // 释放camera资源
                releaseCamera();

                updateRecordUi();

                if ("".equals(resultPath)) {
                    resultPath = outputPath;
                }

                // 录制状态置为空闲
                recordState = STATE_IDLE;
                // 结束录制就发送视频数据
                String action = "get_vedio_info_action";
                // The broadcast comes after the recorder is stopped and released, so the file is
                // complete when its metadata is read.
                sendVedioInfoBroadcast(action);
                finish();
            }
        }
        Callback.onClick_EXIT();
    }

    /**
     * On an error, the failed recorder is reset and released, ignoring exceptions from that, and a
     * running recording's UI and state go back to idle. The camera is not touched here.
     */
    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            // After an error the recorder is reset and released, and the state returns to idle.
            try {
                if (mr != null) {
                    mr.reset();
                    mr.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder = null;
            if (recordState == STATE_RECORDING) {
                updateRecordUi();
                recordState = STATE_IDLE;
            }
        }
    };

    /**
     * MediaRecorder needs this order: camera and sources before the output format, then encoders,
     * bit rates, size and file after it, with prepare called later in startRecord.
     */
    private void prepareRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setOnErrorListener(errorListener);
        mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());	// 使用 surfaceholder中的surface
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);    // 设置视频源类型为相机
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);  // 设置音频编码方式
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);	// 设置视频编码方式
        mediaRecorder.setAudioEncodingBitRate(44100);
        // With a 480p profile, the video bit rate is 2 * 1024 * 1024 when the profile's rate is
        // higher, else 1024 * 1024; e.g. a profile at 3,000,000 bps gives 2,097,152. The frame
        // rate follows the profile. Without that profile it is 1,048,576 bps at 30 fps.
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)) {
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
            if (profile.videoBitRate > 2 * 1024 * 1024) {
                mediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024); // 设置编码比特率
            } else {
                mediaRecorder.setVideoEncodingBitRate(1024 * 1024);
            }
            mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        } else {
            mediaRecorder.setVideoEncodingBitRate(1024 * 1024);
            mediaRecorder.setVideoFrameRate(30);
        }
        // Output is tagged with the same rotation as the camera display orientation.
        mediaRecorder.setOrientationHint(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 90);
        mediaRecorder.setVideoSize(640, 480);
        mediaRecorder.setOutputFile(outputPath); // 设置输出文件

        if (maxDuration > 0) { //设置了maxDuration时才进行回调
            mediaRecorder.setMaxDuration(maxDuration * 1000); //单位是毫秒,maxDuration单位是秒
            mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    // Repeats the same stop, relock, release, broadcast and finish steps as the
                    // control button's stop branch.
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) { //达到最大录制时长
                        System.out.println("-------->录制结束了");
                        // 停止录制视频
                        stopRecord();

                        // 将camera锁定
                        camera.lock();

                        // 释放camera资源
                        releaseCamera();
                        updateRecordUi();

                        if ("".equals(resultPath)) {
                            resultPath = outputPath;
                        }
                        recordState = STATE_IDLE;
                        // 结束录制就发送视频数据
                        String action = "get_vedio_info_action";
                        sendVedioInfoBroadcast(action);

                        finish();
                    }
                }
            });
        }
    }

    /**
     * Reads the saved file's metadata and broadcasts it locally as a VedioModel under
     * "vedio_model". Duration is whole seconds by integer division, e.g. 15480 ms gives 15, and
     * size is in KiB, e.g. 2,048,000 bytes gives 2000.0. Long.parseLong throws
     * NumberFormatException if a metadata value is missing, and then no broadcast is sent. The
     * retriever is released in finally either way.
     */
    public void sendVedioInfoBroadcast(String action) {
        Intent intent = new Intent(action);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(outputPath);
            VedioModel vedioModel = new VedioModel();
            vedioModel.apFilePath = outputPath;
            vedioModel.duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            vedioModel.height = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            vedioModel.width = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            File file = new File(vedioModel.apFilePath);
            if (file.exists()) {
                vedioModel.size = (file.length() + 0.0) / (1024.0);
            }
            intent.putExtra("vedio_model", vedioModel);
            LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
        } finally {
            if (mmr != null) {
                try { mmr.release(); } catch (java.io.IOException ignored) { }
            }
        }
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        // If the activity closes while recording, the recorder is stopped and released. Any
        // exception from stop is caught and printed.
        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            try { mediaRecorder.stop(); } catch (Exception e) { e.printStackTrace(); }
            releaseRecorder();
        }
        super.onDestroy();
    }

    /**
     * Each lifecycle override reports to Callback before calling super.
     */
    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
