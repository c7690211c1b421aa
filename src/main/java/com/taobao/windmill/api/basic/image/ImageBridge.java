/*
 * Image APIs for script callers. chooseImage and previewImage check their parameters and hand off
 * to ImageUtils. saveImage fetches a URL through the registered IWMLHttpService, with
 * SaveImageListener handling the response. compressImage re-encodes local files into the app's
 * files dir. getImageInfo loads an image through IWMLImageService, then saves a copy to report its
 * size and path. Errors go back through sendResult with a Status and a map holding "msg", and some
 * also carry an "error" code from the constants below.
 */
package com.taobao.windmill.api.basic.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.rt.file.FileHelper;
import com.taobao.windmill.service.IWMLHttpService;
import com.taobao.windmill.service.IWMLImageService;
import com.taobao.windmill.service.IWMLLogService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * image api
 */
public class ImageBridge extends JSBridge {

    private static final String TAG = "ImageBridge";
    // errorCode
    public static final int ERROR_CODE_INVAILD_URL = 2;
    public static final int ERROR_CODE_USER_CANCEL_OPERATION = 11;
    public static final int ERROR_CODE_NO_PERMISSION_OPEN_ALBUM = 15;
    public static final int ERROR_CODE_FAIL_SAVE_PICTURE = 17;
    //
    public static final String ERROR_STRING = "error";

    static {
        // Runs once when the class loads and only fills empty slots, so any Pissarro loaders
        // already configured are kept.
        if (PissarroConfig.getInstance().getImageLoader() == null) {
            PissarroConfig.getInstance().setImageLoader(new ImageLoaderImpl());
        }
        if (PissarroConfig.getInstance().getNetworkLoader() == null) {
            PissarroConfig.getInstance().setNetworkLoader(new NetworkLoaderImpl());
        }
    }

    @BridgeMethod
    public void chooseImage(JSONObject params, final BridgeCallback callback) {
        Log.e(TAG, "chooseImage in");
        //number of selected images
        int selections = 1;
        if (params.containsKey("count")) {
            // fastjson's getIntValue yields 0 for a null value, so an explicit null "count" is
            // rejected below. An absent key keeps the default of 1.
            selections = params.getIntValue("count");
        }
        if (selections < 1) {
            Map<String, Object> msg = new ArrayMap<>();
            msg.put("msg", "the value of count is smaller than one");
            callback.sendResult(Status.PARAM_ERR, msg);
            return;
        }
        //camera or album
        Pair<Boolean, Boolean> types = parseSourceTypes(params);
        //camera filter
        boolean cameraFilter = false;
        JSONObject extraParams = params.getJSONObject("extraParams");
        if (extraParams != null && extraParams.containsKey("cameraFilter")) {
            // The value's string form is compared with "true", so both boolean true and the string
            // "true" enable the filter. The comparison is case-sensitive, so "TRUE" does not.
            cameraFilter = TextUtils.equals(extraParams.get("cameraFilter").toString(), Boolean.TRUE.toString());
        }
        Pair<Integer, Integer> cropRatio = parseCropRatio(extraParams);
        // Without a valid "oneSelectionCrop" ratio, the crop passed on is 1:1.
        ImageUtils.chooseImage(callback, types.first, types.second, cameraFilter, cropRatio.first, cropRatio.second, selections);
    }

    @BridgeMethod
    public void previewImage(JSONObject params, final BridgeCallback callback) {
        //image list
        Log.e(TAG, "previewImage");

        JSONArray urls = params.getJSONArray("urls");
        // Only a missing "urls" is rejected here; an empty array is passed on.
        if (urls == null) {
            Map<String, Object> msg = new ArrayMap<>();
            msg.put("msg", "urls is empty");
            callback.sendResult(Status.PARAM_ERR, msg);
            return;
        }
        //current image
        int current = 0;
        if (params.containsKey("current")) {
            current = params.getIntValue("current");
        }
        if (current < 0) {
            Map<String, Object> msg = new ArrayMap<>();
            msg.put("msg", "the value of current is smaller than 0");
            callback.sendResult(Status.PARAM_ERR, msg);
            return;
        }
        List<MediaImage> imageList = new ArrayList<>();
        for (Object item : urls.toArray()) {
            MediaImage img = new MediaImage();
            img.setPath((String) item);
            imageList.add(img);
        }
        ImageUtils.previewImage(callback, urls, current);
    }

    @BridgeMethod
    public void saveImage(JSONObject params, final BridgeCallback callback) {
        Log.e(TAG, "saveImage");

        String url = params.getString("url");

        IWMLHttpService networkAdapter = WMLServiceManager.getService(IWMLHttpService.class);

        // A missing HTTP service is reported the same way as an empty URL: PARAM_ERR with error
        // code 2 and "url is empty".
        if (TextUtils.isEmpty(url) || networkAdapter == null) {
            JSONObject msg = new JSONObject();
            msg.put(ERROR_STRING, ERROR_CODE_INVAILD_URL);
            msg.put("msg", "url is empty");
            callback.sendResult(Status.PARAM_ERR, msg);
            return;
        }

        Map<String, String> params_empty = new ArrayMap<>();

        // The request is asynchronous, and the bridge result is sent later by SaveImageListener.
        networkAdapter.sendRequest(url,
            params_empty,
            new SaveImageListener(callback));
    }

    @BridgeMethod
    public void compressImage(JSONObject params, final BridgeCallback callback) {
        Log.e(TAG, "compressImage");

        // The level must be 0 to 4, and 4 is used when the key is absent. A present but null value
        // reads as 0.
        int compressLevel = 4;
        if (params.containsKey("compressLevel")) {
            compressLevel = params.getIntValue("compressLevel");
        }

        Map<String, Object> msg = new ArrayMap<>();
        if (compressLevel < 0 || compressLevel > 4) {
            msg.put("msg", "compress level is smaller than 0 or bigger than 4");
            callback.sendResult(Status.PARAM_ERR, msg);
            return;
        }
        JSONArray apFilePaths = params.getJSONArray("apFilePaths");
        if (apFilePaths == null) {
            msg.put("msg", "apFilePaths is empty");
            callback.sendResult(Status.PARAM_ERR, msg);
            return;
        }

        int compressRatio = ImageUtils.getCompressRatio(compressLevel, callback.getContext());

        JSONArray apFileArray = new JSONArray();
        File outputFileDir = callback.getContext().getFilesDir();

        for (int index = 0; index < apFilePaths.size(); index++) {
            // Each ap file path is mapped to a local path and decoded. Outputs whose ap path comes
            // back empty are skipped, so the result array can be shorter than the input and need
            // not line up with it by index.
            String filePath = FileHelper.getInstance().getLocalPath(apFilePaths.getString(index));
            Bitmap bmp = BitmapFactory.decodeFile(filePath);
            Bitmap.CompressFormat format = ImageUtils.getCompressFormat(filePath, callback);
            String compressPath = ImageUtils.saveBitmap(callback, compressRatio, outputFileDir, bmp, format, true);
            String apFilePath = FileHelper.getInstance().getApFilePath(compressPath);
            if (!TextUtils.isEmpty(apFilePath)) {
                apFileArray.add(apFilePath);
            }
        }

        // The call succeeds even if no file produced an output, in which case the array is empty.
        msg.put("apFilePaths", apFileArray);
        callback.success(msg);
    }

    @BridgeMethod
    public void getImageInfo(JSONObject params, final BridgeCallback callback) {
        Log.e(TAG, "getImageInfo");
        final String src = params.getString("src");
        if (TextUtils.isEmpty(src)) {
            Map<String, Object> msg = new ArrayMap<>();
            msg.put("msg", "src is empty");
            callback.sendResult(Status.PARAM_ERR, msg);
            return;
        }
        final String imageUrl;
        if (src.startsWith("https://") || src.startsWith("http://")) {
            imageUrl = src;
        } else {
            String sourcePath = FileHelper.getInstance().getLocalPath(src);
            imageUrl = toFileUrl(sourcePath);
        }
        final IWMLImageService imageAdapter = WMLServiceManager.getService(IWMLImageService.class);
        if (imageAdapter == null) {
            Log.e(TAG, "Image service shouldn't be null");
            Map<String, Object> msg = new ArrayMap<>();
            msg.put("msg", "Image service is not available");
            callback.sendResult(Status.EXCEPTION, msg);
            return;
        }
        //load Image URL
        imageAdapter.loadImage(imageUrl, null, new IWMLImageService.ImageListener() {
            @Override
            public void onImageFinish(Drawable drawable) {
                if (drawable == null) {
                    sendLoadImageFailed(callback);
                } else {
                    sendImageInfo(drawable, imageUrl, callback);
                }
            }
        });
    }

    /**
     * Returns (camera, album). A missing "sourceType" enables both. A list is read entry by entry,
     * so ["camera"] gives (true, false). A list with only unknown or empty entries gives (false,
     * false), which is still passed on.
     */
    private static Pair<Boolean, Boolean> parseSourceTypes(JSONObject params) {
        boolean photography = false;
        boolean albumChoosing = false;
        JSONArray sourceTypes = params.getJSONArray("sourceType");
        if (sourceTypes == null) {
            photography = true;
            albumChoosing = true;
        } else {
            for (int index = 0; index < sourceTypes.size(); index++) {
                String sourceType = sourceTypes.getString(index);
                if (TextUtils.isEmpty(sourceType)) {
                    continue;
                }
                switch (sourceType) {
                    case "camera":
                        photography = true;
                        break;
                    case "album":
                        albumChoosing = true;
                        break;
                    default:
                        break;
                }
            }
        }
        return new Pair<>(photography, albumChoosing);
    }

    private static Pair<Integer, Integer> parseCropRatio(JSONObject extraParams) {
        int xRatio = 1;
        int yRatio = 1;
        if (extraParams != null) {
            JSONObject cropParams = extraParams.getJSONObject("oneSelectionCrop");
            if (cropParams != null) {
                String ratioStr = cropParams.getString("ratio");
                if (ratioStr != null) {
                    //split the format : [widthRatio:heightRatio]
                    int splitLoc = ratioStr.indexOf(':');
                    try {
                        xRatio = Integer.parseInt(ratioStr.substring(0, splitLoc));
                        yRatio = Integer.parseInt(ratioStr.substring(splitLoc + 1, ratioStr.length()));
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        IWMLLogService logService = WMLServiceManager.getService(IWMLLogService.class);
                        if (logService != null) {
                            logService.loge(TAG, Log.getStackTraceString(e));
                        }
                        // Both values are reset because xRatio may already hold a parsed value
                        // when the y parse fails.
                        xRatio = 1;
                        yRatio = 1;
                    }
                }
            }
        }
        return new Pair<>(xRatio, yRatio);
    }

    private String toFileUrl(final String sourcePath) {
        return "file://" + sourcePath;
    }


    private void sendLoadImageFailed(final BridgeCallback callback) {
        Map<String, Object> msg = new ArrayMap<>();
        msg.put("msg", "Get image info: load image failed");
        callback.sendResult(Status.EXCEPTION, msg);
    }

    /**
     * The drawable is re-encoded at quality 100 into the files dir so the caller gets an ap file
     * path, and its intrinsic width and height are reported alongside.
     */
    private void sendImageInfo(final Drawable drawable, final String imageUrl, final BridgeCallback callback) {
        Map<String, Object> msg = new ArrayMap<>();
        if (drawable != null) {
            Bitmap.CompressFormat format = ImageUtils.getCompressFormat(imageUrl, callback);
            if (format != null) {
                Bitmap bmp = ImageUtils.drawableToBitmap(drawable);
                try {
                    if (bmp != null) {
                        //need output
                        int compressRatio = 100;
                        File outputFileDir = callback.getContext().getFilesDir();
                        String localPath = ImageUtils.saveBitmap(callback, compressRatio, outputFileDir, bmp, format, false);
                        if (!TextUtils.isEmpty(localPath)) {
                            localPath = FileHelper.getInstance().getApFilePath(localPath);
                            if (!TextUtils.isEmpty(localPath)) {
                                //Get the param
                                msg.put("width", drawable.getIntrinsicWidth());
                                msg.put("height", drawable.getIntrinsicHeight());
                                msg.put("path", localPath);

                                callback.success(msg);
                                return;
                            }
                        }
                    }
                } finally {
                    // The bitmap is recycled after saving on every path, including the early
                    // return that follows success, since finally runs there too.
                    if (bmp != null) {
                        bmp.recycle();
                    }
                }
            }
            // This point is reached when the format or bitmap is null, or when saving or ap path
            // mapping gives an empty path.
            msg.put("msg", "Output path of image.getImageInfo is empty");
            callback.failed(msg);
        } else {
            msg.put("msg", "Bitmap is empty due to drawable == null");
            callback.sendResult(Status.EXCEPTION, msg);
        }
    }
}
