// Stand-in for the windmill image bridge's save handler (not served): the downloaded image bytes are written
// into the app's pictures folder and the page gets the file path; a failed download or write is reported
// with the bridge's "cannot save picture" code.
package com.taobao.windmill.api.basic.image;

import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.service.IWMLHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class SaveImageListener implements IWMLHttpService.HttpListener {
    private final BridgeCallback callback;

    SaveImageListener(BridgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(int statusCode, byte[] body) {
        if (statusCode < 200 || statusCode >= 300 || body == null || body.length == 0) {
            onError("download failed: " + statusCode);
            return;
        }
        File dir = callback.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = callback.getContext().getFilesDir();
        }
        File file = new File(dir, "wml_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body);
        } catch (IOException e) {
            onError(e.getMessage());
            return;
        }
        JSONObject msg = new JSONObject();
        msg.put("path", file.getAbsolutePath());
        callback.success(msg);
    }

    @Override
    public void onError(String message) {
        JSONObject msg = new JSONObject();
        msg.put(ImageBridge.ERROR_STRING, ImageBridge.ERROR_CODE_FAIL_SAVE_PICTURE);
        msg.put("msg", message);
        callback.failed(msg);
    }
}
