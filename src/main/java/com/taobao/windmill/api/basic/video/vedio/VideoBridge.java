/*
 * Lets script callers record or pick a video and save a video to the photo album, with results
 * sent back through a bridge callback. chooseVideo stores its options, callback and activity in
 * fields, registers a local broadcast receiver, requests permissions, and then either starts the
 * recording or album activity directly or shows a source dialog. The chosen video comes back later
 * as a local broadcast carrying a VedioModel. The receiver turns it into a string map of relative
 * path, width, height, duration and size for the stored callback. Because these are instance
 * fields, a second chooseVideo call replaces the first call's callback, and onDestroy clears them
 * and unregisters the receiver.
 */
package com.taobao.windmill.api.basic.video.vedio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.api.basic.video.album.SelectVideoActivity;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.rt.file.FileHelper;

import java.util.HashMap;
import java.util.Map;

public class VideoBridge extends JSBridge {
    private Activity activity;
    private BroadcastReceiver receiver;
    private IntentFilter filter;
    private static final String TAG = "VideoBridge";

    /**
     * One filter and one receiver serve every chooseVideo call. The receiver reads callback,
     * activity and maxDuration from fields when a broadcast arrives, so chooseVideo must have set
     * them first.
     */
    public VideoBridge() {
        filter = new IntentFilter();
        filter.addAction("get_vedio_info_action");
        filter.addAction("get_vedio_info_from_album_action");
        filter.addAction("select_video_info");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A selection longer than maxDuration is not reported here. For example, duration
                // 75 with maxDuration 60 starts the activity for the "videoactivity" action with
                // the file path and the limit.
                if("select_video_info".equals(intent.getAction())){
                    VedioModel vedioModel = (VedioModel) intent.getExtras().get("vedio_model");
                    if(vedioModel.duration > maxDuration){
                        Intent intent1 = new Intent("videoactivity");
                        intent1.putExtra("path",vedioModel.apFilePath);
                        intent1.putExtra("maxDuration",maxDuration);
                        activity.startActivity(intent1);
                    }else{
                        System.out.println("-------->vedioModel: " + vedioModel);
                        Map<String, String> info = new HashMap<>();
                        // The absolute path is turned into a relative path. An empty result is
                        // reported as an error, and otherwise the numeric fields are sent as
                        // strings.
                        String tempFilePath = FileHelper.getInstance().toRelativePath(vedioModel.apFilePath);
                        if(!TextUtils.isEmpty(tempFilePath)){
                            info.put("apFilePath",tempFilePath);
                            info.put("width",vedioModel.width+"");
                            info.put("height",vedioModel.height+"");
                            info.put("duration",vedioModel.duration+"");
                            info.put("size",vedioModel.size+"");
                            callback.success(info);
                        }else{
                            callback.error("获取视频文件相对路径失败");
                        }


                    }
                }else{
                    // The other two actions are reported straight away, with no duration check
                    // against maxDuration.
                    System.out.println("------->收到消息了");
                    VedioModel vedioModel = (VedioModel) intent.getExtras().get("vedio_model");
                    System.out.println("-------->vedioModel: " + vedioModel);
                    Map<String, String> info = new HashMap<>();
                    String tempFilePath = FileHelper.getInstance().toRelativePath(vedioModel.apFilePath);
                    if(!TextUtils.isEmpty(tempFilePath)){
                        info.put("apFilePath",tempFilePath);
                        info.put("width",vedioModel.width+"");
                        info.put("height",vedioModel.height+"");
                        info.put("duration",vedioModel.duration+"");
                        info.put("size",vedioModel.size+"");
                        callback.success(info);
                    }else{
                        callback.error("获取视频文件相对路径失败");
                    }

                }

            }
        };
    }

    /**
     * Replaced by each chooseVideo call, used by the receiver to deliver the result, and cleared
     * in onDestroy.
     */
    private BridgeCallback callback;
    /**
     * Parallel arrays: sourceLabels[j] is the label shown in the dialog for sourceTypes[j].
     */
    private String[] sourceTypes;
    private String[] sourceLabels;
    /**
     * Limit passed to the recorder and compared against selections in the receiver.
     */
    private int maxDuration;


    /**
     * Returns before any video exists. The result arrives later through the broadcast receiver,
     * and the callback stored here answers it.
     */
    @BridgeMethod
    public void chooseVideo(final JSONObject params, final BridgeCallback bridgeCallback) {
        // Below API 16 it fails with NOT_SUPPORTED before changing any field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            Map<String, Object> supportCallback = new HashMap<>();
            supportCallback.put("msg", "当前的系统版本暂不支持chooseVideo API");
            bridgeCallback.failed(Status.NOT_SUPPORTED, supportCallback);
            return;
        }

        Integer duration = params.getInteger("maxDuration");
        JSONArray vs = params.getJSONArray("sourceType");
        // Both are optional: maxDuration defaults to 60 and sourceType to album and camera.
        if (vs == null) {
            vs = new JSONArray();
            vs.add("album");
            vs.add("camera");
        }
        maxDuration = duration != null ? duration : 60;
        sourceTypes = new String[vs.size()];
        sourceLabels = new String[vs.size()];
        callback = bridgeCallback;

        // Each type maps to a label. For example, ["camera", "gif"] gives the camera label
        // followed by the other-source label.
        for (int j = 0; j < vs.size(); j++) {
            sourceTypes[j] = vs.getString(j);
            if ("album".equals(sourceTypes[j])) {
                sourceLabels[j] = "相册";
            } else if ("camera".equals(sourceTypes[j])) {
                sourceLabels[j] = "相机";
            } else {
                sourceLabels[j] = "其他来源";
            }
        }
        try {
            // The context must be an Activity; otherwise the cast throws, and the catch below only
            // prints the stack trace.
            activity = (Activity) bridgeCallback.getContext();
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
            // Unregistering first keeps repeated calls from registering the shared receiver twice,
            // which would deliver each result twice.
            manager.unregisterReceiver(receiver);
            manager.registerReceiver(receiver, filter);
            // Audio, storage and camera permissions are all requested, even for an album-only
            // pick.
            requestPermissions(activity, new PermissionCallback() {

                @Override
                public void onGranted() {
                    // With exactly one source, the matching activity starts without a dialog. A
                    // single unknown type starts nothing.
                    if(sourceTypes.length == 1){
                        Intent intent = null;
                        //相机
                        if("camera".equals(sourceTypes[0])){
                            intent = new Intent(activity, RecordVedioActivity.class);
                            intent.putExtra("maxDuration", maxDuration);
                        }else if("album".equals(sourceTypes[0])){
                            intent = new Intent(activity, SelectVideoActivity.class);
                        }
                        if(intent != null){
                            activity.startActivity(intent);
                        }
                    }else{
                        // Two or more sources, or an empty list, show the chooser dialog.
                        showSourceDialog(sourceLabels);
                    }
                }

                @Override
                public void onDenied(String s) {
                    Map<String, Object> noPermissionCallback = new ArrayMap<>();
                    noPermissionCallback.put("msg", "VideoBridge 没有权限进行录制操作");
                    bridgeCallback.failed(Status.NO_PERMISSION, noPermissionCallback);
                }
            }, android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for storage permissions and, once they are granted, hands filePath to VideoAlbumSaver
     * and reports success with an empty map when that call returns.
     */
    @BridgeMethod
    public void saveVideoToPhotosAlbum(final JSONObject params, final BridgeCallback bridgeCallback) {
        final Activity hostActivity = (Activity) bridgeCallback.getContext();
        requestPermissions(hostActivity, new PermissionCallback() {
            @Override
            public void onGranted() {
                String filePath = params.getString("filePath");
                VideoAlbumSaver.saveToAlbum(hostActivity, filePath, System.currentTimeMillis(), 0L);
                ArrayMap<String, Object> result = new ArrayMap<>();
                bridgeCallback.success(result);
            }

            @Override
            public void onDenied(String s) {
                Map<String, Object> result = new ArrayMap<>();
                result.put("msg", "VideoBridge 没有权限进行录制操作");
                bridgeCallback.failed(Status.NO_PERMISSION, result);
            }
        }, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * The receiver is unregistered only if chooseVideo set activity. Setting it to null afterwards
     * means it is unregistered at most once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
        if (receiver != null && activity != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
            receiver = null;
        }
        activity = null;
    }

    /**
     * Outcome of one permission request. onDenied gets the first denied permission, or null when
     * no results came back.
     */
    interface PermissionCallback {
        void onGranted();

        void onDenied(String s);
    }

    /**
     * Sent with every request made here. PerReceiver ignores result broadcasts carrying any other
     * code.
     */
    private static final int PERMISSION_REQUEST_CODE = 32;

    /**
     * Starts the system request and registers a fresh PerReceiver for the
     * "actionRequestPermissionsResult" broadcast, which must carry requestCode, permissions and
     * grantResults extras. If anything throws, it is only logged and the callback never fires.
     */
    private void requestPermissions(Activity context, PermissionCallback callback, String... permissions) {
        try {
            ActivityCompat.requestPermissions(context, permissions, PERMISSION_REQUEST_CODE);
            LocalBroadcastManager.getInstance(context)
                    .registerReceiver(new PerReceiver(callback), new IntentFilter("actionRequestPermissionsResult"));
        } catch (Throwable e) {
            Log.e("Bridge", Log.getStackTraceString(e));
        }
    }

    /**
     * One-shot receiver: it unregisters itself after the first broadcast with its request code.
     */
    static class PerReceiver extends BroadcastReceiver {
        PermissionCallback callback;

        PerReceiver(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A broadcast with another code is ignored and leaves this receiver registered.
                if (intent.getIntExtra("requestCode", 0) == PERMISSION_REQUEST_CODE) {
                    int[] ints = intent.getIntArrayExtra("grantResults");
                    String[] permissions = intent.getStringArrayExtra("permissions");
                    boolean isGranted = ints != null && ints.length > 0;
                    // A null or empty grantResults array means the request was cancelled and counts
                    // as denied. Only the first denied permission is reported, e.g. results
                    // [0, -1, -1] call onDenied once, with permissions[1].
                    if (!isGranted) {
                        callback.onDenied(null);
                    }
                    for (int i = 0; ints != null && i < ints.length; i++) {
                        if (ints[i] != PackageManager.PERMISSION_GRANTED) {
                            isGranted = false;
                            callback.onDenied(permissions[i]);
                            break;
                        }
                    }
                    // Reached only when every result equals PERMISSION_GRANTED, for example [0,
                    // 0].
                    if (isGranted) {
                        callback.onGranted();
                    }
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                }
            } catch (Throwable e) {
                Log.e("Bridge", Log.getStackTraceString(e));
            }
        }

    }


    /**
     * The tapped item is matched by its label text, not its source type, so it relies on the exact
     * labels set in chooseVideo. Any other label shows a toast and starts nothing.
     */
    private void showSourceDialog(final String labels[]){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle("请选择视频来源");
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                if("相册".equals(labels[i])){
                    Intent intent = new Intent(activity, SelectVideoActivity.class);
                    activity.startActivity(intent);
                }else if("相机".equals(labels[i])){
                    Intent intent = new Intent(activity, RecordVedioActivity.class);
                    intent.putExtra("maxDuration", maxDuration);
                    activity.startActivity(intent);
                }else{
                    Toast.makeText(activity, "暂不支持该来源", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Cancel only dismisses the dialog, and no result is sent to the callback.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        //生成AlertDialog.
        AlertDialog dialog = builder.create();

        dialog.show();
    }

}
