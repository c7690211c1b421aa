/*
 * Lets script pages play, pause and stop local audio through bridge calls, with one AudioPlayer
 * kept per instance id. playVoice first asks for storage permissions, and the answer arrives as a
 * local broadcast caught by PerReceiver. Only a grant selects the player and starts or resumes it
 * on a new thread. pauseVoice and stopVoice act on whichever player playVoice selected last, and
 * set shared flags that decide whether the next playVoice resumes or restarts. Duration broadcasts
 * are answered through the callback of the latest playVoice call, and onDestroy and onPageHide
 * release every player.
 */
package com.taobao.windmill.api.basic.audioplayer;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.rt.file.FileHelper;

import java.util.HashMap;
import java.util.Map;

public class AudioPlayerBridge extends JSBridge {
    private final static String TAG = "AudioPlayerBridge";
    /**
     * Players keyed by the decimal instance id, created on first use in playVoice and reused by
     * later calls with the same id.
     */
    private Map<String, AudioPlayer> players = new HashMap<>();
    /**
     * The player chosen by the latest granted playVoice; pauseVoice and stopVoice act only on this
     * one.
     */
    private AudioPlayer player;
    private boolean paused = false; // 是否调用过暂停接口
    private boolean stopped = false; // 是否调用过停止的接口
    private String audioSrc; // 要播放的路径
    private BroadcastReceiver durationReceiver;
    /**
     * Callback of the latest playVoice call; the duration receiver answers through it, so an
     * earlier call's callback gets no duration once a newer call replaces it.
     */
    private BridgeCallback callback;
    /**
     * Stays null until the first playVoice, which is how that call knows to register the duration
     * receiver; onDestroy skips unregistering while it is null.
     */
    private Context context;
    /**
     * PerReceiver compares the result broadcast's requestCode against this value, so it must match
     * the code passed to requestPermissions.
     */
    private final static int REQUEST_CODE = 34;

    public AudioPlayerBridge() {
        // Forwards a duration broadcast to the latest callback as a duration entry; a broadcast
        // without the extra reports 0.
        durationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("get_audio_duration".equals(action)) {
                    int duration = intent.getIntExtra("duration", 0);
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("duration", duration);
                    callback.success(map);
                }
            }
        };
    }

    /**
     * "音频播放"相关的功能列表：
     * 1. 播放语音
     * 2. 暂停播放
     * 3. 停止播放
     **/
    @BridgeMethod
    public void playVoice(JSONObject params, final BridgeCallback bridgeCallback) {
        Log.v(TAG, "AudioPlayerBridge playVoice");
        callback = bridgeCallback;
        // Captured before context is overwritten, so the duration receiver is registered once per
        // bridge however often playVoice runs.
        boolean firstPlay = context == null;
        context = callback.getContext();
        if (firstPlay) {
            LocalBroadcastManager.getInstance(context).registerReceiver(durationReceiver, new IntentFilter("get_audio_duration"));
        }
        // 动态申请权限
        requestPermission((Activity) context, new PermissionCallback() {
            @Override
            public void onGranted() {
                Log.v(TAG, "AudioPlayerBridge申请了权限");
                audioSrc = params.getString("src");

                // 如果是临时文件，获取真实文件
                if (audioSrc.startsWith("tmp/")) {
                    audioSrc = FileHelper.getInstance().getAbsolutePath(audioSrc);
                }

                int instanceId = 0;
                if (params.containsKey("instanceId")) {
                    instanceId = params.getInteger("instanceId");
                }

                // A missing instanceId and an id of 0 both select player 1, so callers that never
                // send an id share one player.
                if (instanceId == 0) {
                    instanceId = 1;
                }
                if (players.get(instanceId + "") == null) {
                    player = new AudioPlayer(context);
                    players.put(instanceId + "", player);
                } else {
                    player = players.get(instanceId + "");
                }

                // Copies for the worker thread, since a later call may reassign player and
                // audioSrc before the thread runs.
                final AudioPlayer target = player;
                final String src = audioSrc;
                // 最近一次调用过暂停，且没有调用过停止
                if (paused && !stopped) {
                    // Example: playVoice, pauseVoice, playVoice resumes; playVoice, pauseVoice,
                    // stopVoice, playVoice plays src from the start. The flags are bridge-wide, so
                    // a pause on one id also makes the next play of another id call resume.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            target.resume();
                        }
                    }).start();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            target.play(src);
                        }
                    }).start();
                }
                // Reset on every granted play, so a later playVoice with no pause in between
                // starts src afresh.
                paused = false;
                stopped = false;
            }

            @Override
            public void onDenied(String permission) {
                Log.v(TAG, "AudioPlayerBridge,用户拒绝了权限");
                Map<String, Object> map = new ArrayMap<>();
                map.put("msg", "AudioPlayerBridge,用户拒绝了权限");
                // The denial goes to this call's own callback with NO_PERMISSION, and no player is
                // selected.
                bridgeCallback.failed(Status.NO_PERMISSION, map);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @BridgeMethod
    public void pauseVoice(JSONObject params, BridgeCallback bridgeCallback) {
        Log.v(TAG, "AudioPlayerBridge pauseVoice");
        // Without an earlier granted playVoice this does nothing; neither pauseVoice nor stopVoice
        // answers its callback.
        if (player != null) {
            player.pause();
            paused = true;
        }
    }

    @BridgeMethod
    public void stopVoice(JSONObject params, BridgeCallback bridgeCallback) {
        Log.v(TAG, "AudioPlayerBridge stoe");
        if (player != null) {
            player.stop();
            stopped = true;
        }
    }


    /**
     * Shows the system request, then registers a fresh PerReceiver for the result broadcast, which
     * unregisters itself once it sees REQUEST_CODE. Any exception is only logged, so neither
     * onGranted nor onDenied runs.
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
     * The first permission not granted goes to onDenied and ends the check. A missing or empty
     * result array means the request was cancelled and counts as denied.
     */
    static class PerReceiver extends BroadcastReceiver {
        PermissionCallback callback;

        PerReceiver(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Broadcasts for other request codes, or with none, are ignored, and the receiver
                // stays registered for its own result.
                int requestCode = intent.getIntExtra("requestCode", 0);
                if (requestCode == REQUEST_CODE) {
                    // The two arrays are read by matching index, so grantResults[i] is the answer
                    // for permissions[i].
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
                    LocalBroadcastManager.getInstance(context)
                            .unregisterReceiver(this);
                }
            } catch (Throwable t) {
                Log.e("Bridge", Log.getStackTraceString(t));
            }
        }
    }

    /**
     * Releases every player, then unregisters the duration receiver and clears the field so a
     * repeated onDestroy skips that step.
     */
    @Override
    public void onDestroy() {
        // 释放所有播放器
        for (String key : players.keySet()) {
            AudioPlayer player = players.get(key);
            if (player != null) {
                player.release();
            }
        }
        if (durationReceiver != null && context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(durationReceiver);
            durationReceiver = null;
        }
    }

    @Override
    public void onPageHide() {
        // Releases the players but, unlike onDestroy, keeps them in players and leaves the
        // duration receiver registered.
        super.onPageHide();
        // 释放所有播放器
        for (String key : players.keySet()) {
            AudioPlayer player = players.get(key);
            if (player != null) {
                player.release();
            }
        }
    }
}
