// Stand-in for the pissarro SDK's effect renderer (not served): renders each edit page at the image's own
// size (filter through GPUImage, then mosaic, pen strokes and stickers mapped from the view), writes it as a
// JPEG in the app's cache and hands the files back on the main thread.
package com.taobao.android.pissarro.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.taobao.android.pissarro.album.fragment.ImageMultipleEditFragment;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.util.GPUImageFilterTools;
import com.taobao.android.pissarro.view.FeatureGPUImageView;
import com.taobao.android.pissarro.view.SinglePointTouchView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class EffectManager {
    public interface ResultCallback {
        void onEffectApplied(List<Image> resultImages);
    }

    private final Context context;

    public EffectManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The page's current image: the one shown (after a crop), else the handed-over bitmap, else the file. */
    public static Bitmap getSourceBitmap(ImageMultipleEditFragment.PageItem page) {
        FeatureGPUImageView view = page.getGpuImageView();
        if (view != null && view.getImage() != null) {
            return view.getImage();
        }
        if (page.bitmap != null) {
            return page.bitmap;
        }
        if (page.mediaImage == null || page.mediaImage.getPath() == null) {
            return null;
        }
        DisplayMetrics dm = page.itemView.getResources().getDisplayMetrics();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(page.mediaImage.getPath(), o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= dm.widthPixels && o.outHeight / (sample * 2) >= dm.heightPixels) {
            sample *= 2;
        }
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(page.mediaImage.getPath(), o);
    }

    public void applyEffects(final List<ImageMultipleEditFragment.PageItem> pages, final ResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Image> images = new ArrayList<>();
                for (int i = 0; i < pages.size(); i++) {
                    Bitmap out = render(pages.get(i));
                    if (out != null) {
                        Image image = write(out, i);
                        if (image != null) images.add(image);
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onEffectApplied(images);
                    }
                });
            }
        }).start();
    }

    private Bitmap render(ImageMultipleEditFragment.PageItem page) {
        Bitmap source = getSourceBitmap(page);
        if (source == null) {
            return null;
        }
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setFilter(GPUImageFilterTools.createFilter(context, page.filterType));
        Bitmap filtered = gpuImage.getBitmapWithFilterApplied(source);
        Bitmap out = filtered.copy(Bitmap.Config.ARGB_8888, true);
        FeatureGPUImageView view = page.getGpuImageView();
        Matrix imageToView = view.getImageMatrix();
        Matrix viewToImage = new Matrix();
        if (!imageToView.invert(viewToImage)) {
            return out;
        }
        Canvas canvas = new Canvas(out);
        canvas.concat(viewToImage);
        if (view.getMosaicFeature() != null) view.getMosaicFeature().draw(canvas, filtered, imageToView);
        if (view.getGraffitiFeature() != null) view.getGraffitiFeature().draw(canvas);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof SinglePointTouchView && ((SinglePointTouchView) child).getBitmap() != null) {
                SinglePointTouchView sticker = (SinglePointTouchView) child;
                canvas.drawBitmap(sticker.getBitmap(), sticker.getStickerMatrix(), null);
            }
        }
        return out;
    }

    private Image write(Bitmap bitmap, int index) {
        File dir = new File(context.getCacheDir(), "pissarro");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "edit_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            return null;
        }
        Image image = new Image();
        image.setPath(file.getAbsolutePath());
        return image;
    }
}
