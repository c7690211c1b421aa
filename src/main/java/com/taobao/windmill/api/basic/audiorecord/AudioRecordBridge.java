/*
 * Lets script pages record audio to a file and get back its path and length in seconds.
 * startRecord requests microphone and storage permissions and waits for PerReceiver to report the
 * local result broadcast. Only on a grant does it build an AudioRecorder writing to a new file in
 * the storage dir. A recording ends through the recorder's stop listener or through stopRecord;
 * both tear the recorder down, read the file's duration and return apFilePath and duration.
 * cancelRecord tears down without reporting, and because the recorder and file path are single
 * fields, one recording is tracked at a time.
 */
package com.taobao.windmill.api.basic.audiorecord;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.api.basic.utils.StorageUtils;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.rt.file.FileHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AudioRecordBridge extends JSBridge {
    private final static String TAG = "AudioRecordBridge";
    /**
     * Absolute path of the latest recording; both result paths read it after the recorder has been
     * torn down.
     */
    private String filePath;
    /**
     * Current recording, or null when none runs; every teardown nulls it, so a later stopRecord
     * takes the error branch instead of stopping twice.
     */
    private AudioRecorder recorder;
    /**
     * Callback of the latest startRecord, through which volume updates are sent.
     */
    private BridgeCallback callback;
    private final static int REQUEST_CODE = 25;
    private Map<Integer,AudioRecorder> recorders = new HashMap<>();

    /**
     * "录音" 相关的功能列表：
     * 1.开始录音
     * 2.结束录音
     **/

    @BridgeMethod
    public void startVoice(JSONObject params, BridgeCallback bridgeCallback) {
        // Only prints a line; it records nothing and never answers its callback.
        System.out.println("-------->startVoice");
    }

    @BridgeMethod
    public void startRecord(final JSONObject params, final BridgeCallback bridgeCallback) {
        callback = bridgeCallback;
        final Context ctx = callback.getContext();
        // 动态申请权限
        requestPermission((Activity) ctx, new PermissionCallback() {
            @Override
            public void onGranted() {
                System.out.println("------>申请了权限");
                // maxDuration is handed to recorder.start below; the stop listener is the result
                // path for a recording the recorder ends itself.
                final int maxDuration = params.getInteger("maxDuration");
                final int minDuration = params.containsKey("minDuration") ? params.getInteger("minDuration") : 0;
                recorder = new AudioRecorder();
                // 绝对路径
                filePath = StorageUtils.getStorageDir(ctx) + StorageUtils.buildFileName(StorageUtils.AUDIO_TYPE);
                recorder.setOutputFile(new File(filePath));

                // 注册录音停止的监听
                recorder.setRecordStopListener(new AudioRecorder.RecordStopListener() {
                    @Override
                    public void onStop() {
                        // 超过最大时长自然结束
                        MediaMetadataRetriever mediaMetadataRetriever = null;
                        try {
                            // Same teardown order as stopRecord: stop, release, destroy, then
                            // clear the field so stopRecord and cancelRecord see no recording
                            // afterwards.
                            recorder.stop();
                            recorder.release();
                            recorder.destroy();
                            recorder = null;

                            //获取一些文件信息
                            mediaMetadataRetriever = new MediaMetadataRetriever();
                            mediaMetadataRetriever.setDataSource(filePath);
                            // Metadata duration is in milliseconds and integer division truncates:
                            // 2500 ms gives 2, sent as the string "2".
                            long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                            Map<String, Object> map = new ArrayMap<>();
                            // The absolute path is mapped to an apFilePath for the page; an empty
                            // result is reported as an error, not as a success without a path.
                            String apFilePath = FileHelper.getInstance().getApFilePath(filePath);
                            if (!TextUtils.isEmpty(apFilePath)) {
                                map.put("apFilePath", apFilePath);
                                map.put("duration", duration + "");
                                bridgeCallback.success(map);
                            } else {
                                bridgeCallback.error("获取音频相对路径失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            bridgeCallback.error("自然结束录制异常");
                        } finally {
                            if (mediaMetadataRetriever != null) {
                                // release declares IOException, so it is caught here, where onStop
                                // cannot throw a checked exception.
                                try { mediaMetadataRetriever.release(); } catch (IOException ignored) { }
                            }
                        }
                    }
                });

                // Each level change is sent as averagePower through the callback field, which a
                // newer startRecord call replaces.
                recorder.setVolumeListener(new AudioRecorder.VolumeListener() {
                    @Override
                    public void onVolumeChanged(double volume) {
                        System.out.println("-------->监听到的音量是: " + volume);
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("averagePower", volume);
                        callback.success(map);
                    }
                });

                // Started only after both listeners are set, so stop and volume events from the
                // recorder have a listener to reach.
                recorder.start(maxDuration);
            }

            @Override
            public void onDenied(String permission) {
                System.out.println("------>拒绝了权限");
                Log.v(TAG, "AudioRecordBridge,用户拒绝了权限");
                Map<String, Object> map = new ArrayMap<>();
                map.put("msg", "AudioRecordBridge,用户拒绝了权限");
                // Denial goes to this call's callback with NO_PERMISSION, and no recorder or file
                // path is created.
                bridgeCallback.failed(Status.NO_PERMISSION, map);
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @BridgeMethod
    public void stopRecord(JSONObject params, BridgeCallback bridgeCallback) throws IOException {
        // Ends a recording on the page's request; the result is built the same way as in the stop
        // listener, with seconds truncated.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder.destroy();
            recorder = null;
            bridgeCallback.getContext();

            // 获取一些文件信息
            MediaMetadataRetriever mediaMetadataRetriever = null;
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(filePath);
                long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                Map<String, Object> map = new ArrayMap<>();
                String apFilePath = FileHelper.getInstance().getApFilePath(filePath);
                if (!TextUtils.isEmpty(apFilePath)) {
                    map.put("apFilePath", apFilePath);
                    map.put("duration", duration + "");
                    bridgeCallback.success(map);
                } else {
                    bridgeCallback.error("获取音频相对路径失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                bridgeCallback.error("结束录制异常");
            } finally {
                if (mediaMetadataRetriever != null) {
                    // Unlike the stop listener, an IOException from release here propagates to the
                    // caller, which is why the method declares it.
                    mediaMetadataRetriever.release();
                }
            }
        } else {
            // Reached whenever no recording is running, including after the stop listener already
            // ended and reported the recording.
            bridgeCallback.error("结束录制");
        }
    }

    @BridgeMethod
    public void cancelRecord(JSONObject params, BridgeCallback bridgeCallback) {
        // Tears the recording down in the usual order but never answers the callback, whether or
        // not a recording was running.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder.destroy();
            recorder = null;
        }
    }


    /**
     * Shows the system request, then registers a fresh PerReceiver filtered on
     * actionRequestPermissionsResult; any exception is only logged, so neither callback fires.
     */
    private void requestPermission(Activity activity, final PermissionCallback callback, String... permissions) {
        try {
            ActivityCompat.requestPermissions(activity,
                    permissions,
                    REQUEST_CODE);
            BroadcastReceiver receiver = new PerReceiver(callback);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("actionRequestPermissionsResult");
            LocalBroadcastManager.getInstance(activity)
                    .registerReceiver(receiver, intentFilter);
        } catch (Throwable t) {
            Log.e("Bridge", Log.getStackTraceString(t));
        }
    }

    interface PermissionCallback {
        void onGranted();

        void onDenied(String s);
    }

    /**
     * Stops at the first permission not granted and passes its name to onDenied. A missing or
     * empty result array means the request was cancelled and counts as denied.
     */
    static class PerReceiver extends BroadcastReceiver {
        PermissionCallback callback;

        PerReceiver(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int requestCode = intent.getIntExtra("requestCode", 0);
                if (requestCode == REQUEST_CODE) {
                    final int[] grantResults = intent.getIntArrayExtra("grantResults");
                    final String[] permissions = intent.getStringArrayExtra("permissions");
                    boolean allPermissionsOK = grantResults != null && grantResults.length > 0;
                    if (!allPermissionsOK) {
                        callback.onDenied(null);
                    }
                    for (int i = 0; grantResults != null && i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            callback.onDenied(permissions[i]);
                            allPermissionsOK = false;
                            break;
                        }
                    }

                    if (allPermissionsOK) {
                        callback.onGranted();
                    }
                    // Unregisters after the broadcast with this request code, so each request is
                    // answered at most once; broadcasts for other codes are ignored.
                    LocalBroadcastManager.getInstance(context)
                            .unregisterReceiver(this);
                }
            } catch (Throwable t) {
                Log.e("Bridge", Log.getStackTraceString(t));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only releases the recorder, skipping the stop and destroy steps that the other teardowns
        // run.
        if(recorder != null){
            recorder.release();
            recorder = null;
        }
    }
}
