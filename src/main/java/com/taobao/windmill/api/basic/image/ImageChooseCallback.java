/*
 * A Pissarro ResultListener that turns the outcome of an image picker session into a bridge
 * result. onComplete maps each chosen image's path to an ap file path and sends the list as
 * "apFilePaths". onCancel reports USER_CANCELLED with ImageBridge's error code 11. Both send
 * through the BridgeCallback given at construction.
 */
package com.taobao.windmill.api.basic.image;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.external.ResultListener;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.rt.file.FileHelper;

import java.io.Serializable;
import java.util.List;

/**
 *
 * call back in album-choosing.
 */

class ImageChooseCallback implements ResultListener, Serializable {

    /**
     * Both onComplete and onCancel send their results to this callback.
     */
    private BridgeCallback bridgeCallback;

    ImageChooseCallback(BridgeCallback bridgeCallback) {
        this.bridgeCallback = bridgeCallback;
    }

    @Override
    public void onComplete(List<Image> imageList) {
        JSONObject msg = new JSONObject();
        JSONArray fileArray = new JSONArray();
        //apFilePath result
        for (Image imageItem : imageList) {
            String apFilePath = FileHelper.getInstance().getApFilePath(imageItem.getPath());
            // Paths are added as they come back, with no empty check, so there is one entry per
            // picked image in the picker's order, unlike compressImage, which drops empty paths.
            fileArray.add(apFilePath);
        }
        msg.put("apFilePaths", fileArray);
        bridgeCallback.success(msg);
    }

    @Override
    public void onCancel() {
        JSONObject msg = new JSONObject();
        msg.put("error", ImageBridge.ERROR_CODE_USER_CANCEL_OPERATION);
        bridgeCallback.sendResult(Status.USER_CANCELLED, msg);
    }
}
