/*
 * Serves script calls for HTTP requests and file uploads, reporting each outcome to the caller's
 * callback. request hands the parameters to NetworkRequest and turns its numeric status into a
 * SUCCESS or FAILED label, or PARSE_RESPONSE_FAILED for a non-map result. uploadFile checks the
 * path, headers, bizType and storage permission in that order, then hands a task to the shared
 * uploader. The uploader's listener maps errors back to the codes the checks use: "11" for a
 * missing path, header or file, "12" for a missing bizType or other failure, and "13" for missing
 * permission.
 */
package com.taobao.windmill.api.basic.network;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.rt.file.FileHelper;
import com.uploader.export.ITaskListener;
import com.uploader.export.ITaskResult;
import com.uploader.export.IUploaderTask;
import com.uploader.export.TaskError;
import com.uploader.export.UploaderCreator;

import java.util.HashMap;
import java.util.Map;

public class NetworkBridge extends JSBridge {

    @BridgeMethod
    public void request(Map<String, Object> params, final BridgeCallback callback) {
        final NetworkRequest networkRequest = new NetworkRequest();
        final JSONObject payParams = new JSONObject(params);
        // The network layer is handed the response kind under type, so dataType is copied there;
        // the original dataType key stays in the payload too.
        payParams.put("type", params.get("dataType"));
        networkRequest.send(payParams, new NetworkRequest.ResponseCallback() {
            @Override
            public void onResponse(Object result) {
                if (result instanceof Map) {
                    Map<String, Object> parseResult = (Map<String, Object>) result;

                    // A status of -1 marks failure and any other integer is success. The status is
                    // then replaced with the label in the same map, e.g. {status: -1, ...} becomes
                    // {status: FAILED, ...} before it is returned.
                    if((int)parseResult.get("status") == -1) {
                        ((Map<String, Object>) result).put("status", "FAILED");
                        callback.failed((Map<String, Object>) result);
                    }else {
                        ((Map<String, Object>) result).put("status", "SUCCESS");
                        callback.success((Map<String, Object>) result);
                    }
                } else {
                    Map<String, Object> resp = new HashMap<>();
                    resp.put("status", "PARSE_RESPONSE_FAILED");
                    callback.failed(resp);
                }
            }
        }, callback.getInvokeContext());
    }

    @BridgeMethod
    public void uploadFile(Map<String, Object> params, final BridgeCallback callback) {
        // resolvePath turns the script path into a local one. A null result and a missing header
        // both fail with error 11.
        final String filePath = FileHelper.getInstance().resolvePath((String) params.get("filePath"));

        final JSONObject headers = (JSONObject) params.get("header");
        if (filePath == null || headers == null) {
            Map<String, Object> resp = new HashMap<>();
            resp.put("error", "11");
            callback.failed(resp);
            return;
        }
        final Map<String, String> extraData = new HashMap<String, String>();
        // Every header except bizType becomes upload meta info, and each value must be a String,
        // e.g. {bizType: x, k: v} gives meta {k: v}.
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            if (!TextUtils.equals("bizType", header.getKey())) {
                extraData.put(header.getKey(), (String) header.getValue());
            }
        }
        final String bizType = (String) headers.get("bizType");
        if (bizType == null) {
            Map<String, Object> resp = new HashMap<>();
            resp.put("error", "12");
            callback.failed(resp);
            return;
        }
        // From API 23, an ungranted read permission triggers the system request and fails right
        // away with 13. The upload does not resume after a grant, so the script has to call again;
        // the context must be an Activity here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (callback.getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) callback.getContext()).requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
                ((Activity) callback.getContext()).shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                Map<String, Object> resp = new HashMap<>();
                resp.put("error", "13");
                callback.failed(resp);
                return;
            }
        }
        // The task only supplies values captured above. Of the listener's callbacks, only success
        // and failure reach the caller.
        UploaderCreator.get().uploadAsync(new IUploaderTask() {
            @NonNull
            @Override
            public String getBizType() {
                return bizType;
            }

            @NonNull
            @Override
            public String getFilePath() {
                return filePath;
            }

            @NonNull
            @Override
            public String getFileType() {
                // The extension is the text after the last dot, e.g. "img/a.b.jpg" gives "jpg";
                // with no dot in the file name (after the last '/') it is "", e.g. "img.d/file".
                String name = filePath.substring(filePath.lastIndexOf('/') + 1);
                String[] paths = name.split("\\.");
                return paths.length > 1 ? paths[paths.length - 1] : "";
            }

            @Nullable
            @Override
            public Map<String, String> getMetaInfo() {
                return extraData;
            }
        }, new ITaskListener() {
            @Override
            public void onStart(IUploaderTask iUploaderTask) {
            }

            @Override
            public void onCancel(IUploaderTask iUploaderTask) {
            }

            @Override
            public void onWait(IUploaderTask iUploaderTask) {

            }

            @Override
            public void onResume(IUploaderTask iUploaderTask) {

            }

            @Override
            public void onPause(IUploaderTask iUploaderTask) {

            }

            @Override
            public void onProgress(IUploaderTask iUploaderTask, int i) {

            }

            @Override
            public void onSuccess(IUploaderTask task, ITaskResult result) {
                // statusCode is the response_code entry of the uploader's result map, and the
                // whole map is returned as header.
                Map<String, Object> resp = new HashMap<>();
                resp.put("data", result.getFileUrl());
                resp.put("statusCode", result.getResult().get("response_code"));
                resp.put("header", result.getResult());
                callback.success(resp);
            }

            @Override
            public void onFailure(IUploaderTask task, TaskError error) {
                Map<String, Object> resp = new HashMap<>();
                // Error text is matched by substring to reuse the pre-check codes: permission
                // denied gives 13, a missing file 11, anything else 12.
                if (error.info.indexOf("Permission denied") > -1) {
                    //没有文件权限
                    resp.put("error", "13");
                } else if (error.info.indexOf("!file.exists()") > -1) {
                    resp.put("error", "11");
                } else {
                    resp.put("error", "12");
                }
                callback.failed(resp);
            }
        }, null);
    }

    /**
     * Request code given to requestPermissions; the grant result arrives through the Activity's
     * permission callback, keyed by this value.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

}
