// Stand-in for the windmill image bridge's helpers (not served): opening the picker (camera and/or album,
// crop ratio, count) with the bridge's result callback, opening the preview screen, and compressing/saving
// bitmaps for the page.
package com.taobao.windmill.api.basic.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.pissarro.external.AspectRatio;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.external.PissarroService;
import com.taobao.windmill.api.basic.image.ui.SimpleImagePreviewActivity;
import com.taobao.windmill.module.base.BridgeCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

class ImageUtils {
    private static final int[] QUALITY_BY_LEVEL = {100, 90, 80, 70, 60};

    static void chooseImage(BridgeCallback callback, boolean camera, boolean album, boolean cameraFilter,
                            int xRatio, int yRatio, int count) {
        PissarroConfig config = new PissarroConfig.OptionsBuilder()
                .setMaxSelectCount(count)
                .setMultiple(count > 1)
                .setFilterEnabled(cameraFilter)
                .setAspectRatio(new AspectRatio(xRatio, yRatio))
                .build();
        PissarroService service = new PissarroService(callback.getContext());
        ImageChooseCallback result = new ImageChooseCallback(callback);
        if (camera && album) {
            service.openCameraOrAlbum(config, result);
        } else if (camera) {
            service.openCamera(config, result);
        } else {
            service.openAlbum(config, result);
        }
    }

    static void previewImage(BridgeCallback callback, JSONArray urls, int current) {
        JSONObject data = new JSONObject();
        data.put(SimpleImagePreviewActivity.KEY_IMG_INDEX, current);
        data.put(SimpleImagePreviewActivity.KEY_IMG_PATH, urls);
        Uri uri = new Uri.Builder().scheme("wml").authority("imagepreview")
                .appendQueryParameter(SimpleImagePreviewActivity.KEY_IMG_DATA, data.toJSONString()).build();
        Intent intent = new Intent(callback.getContext(), SimpleImagePreviewActivity.class).setData(uri);
        if (!(callback.getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        callback.getContext().startActivity(intent);
    }

    /** JPEG quality for compress level 0 (none) .. 4 (strongest). */
    static int getCompressRatio(int level, android.content.Context context) {
        return QUALITY_BY_LEVEL[Math.max(0, Math.min(QUALITY_BY_LEVEL.length - 1, level))];
    }

    static Bitmap.CompressFormat getCompressFormat(String path, BridgeCallback callback) {
        String p = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return Bitmap.CompressFormat.PNG;
        if (p.endsWith(".webp")) return Bitmap.CompressFormat.WEBP;
        return Bitmap.CompressFormat.JPEG;
    }

    /** Writes the bitmap into dir; returns its path, or null when it could not be written. */
    static String saveBitmap(BridgeCallback callback, int quality, File dir, Bitmap bitmap,
                             Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.WEBP ? ".webp" : ".jpg";
        File file = new File(dir, "wml_img_" + System.currentTimeMillis() + ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            return b.copy(b.getConfig() != null ? b.getConfig() : Bitmap.Config.ARGB_8888, false);
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
