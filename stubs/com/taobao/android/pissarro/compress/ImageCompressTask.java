// Stand-in for the pissarro picker's compress task (not served): scales a picked picture down to
// at most 1920 px on its long side and writes it as a JPEG (quality 85) into the cache folder;
// the result is an external Image with the new path (the original path if compression fails).
package com.taobao.android.pissarro.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.external.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageCompressTask extends AsyncTask<MediaImage, Void, Object> {
    private static final int MAX_SIDE = 1920;
    private final Context context;

    public ImageCompressTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Object doInBackground(MediaImage... images) {
        return compress(context, images[0]);
    }

    static Image compress(Context context, MediaImage source) {
        Image out = new Image();
        out.setPath(source.getPath());
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), o);
            int sample = 1;
            while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), o);
            if (bitmap == null) {
                return out;
            }
            File dir = new File(context.getCacheDir(), "pissarro");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(source.getPath().hashCode()) + ".jpg");
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
            }
            bitmap.recycle();
            out.setPath(file.getAbsolutePath());
        } catch (Exception ignored) {
            // keep the original path
        }
        return out;
    }
}
