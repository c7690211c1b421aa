// Stand-in for the pissarro picker's image loader (not served): decodes a local file (or fetches
// an http(s) url) off the main thread, scaled down to the requested size, and hands the bitmap
// to an ImageView or a listener on the main thread.
package com.taobao.android.pissarro.adaptive.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    private interface Sink {
        void done(Bitmap bitmap);
    }

    private void load(final String uri, final int width, final int height, final Sink sink) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(uri, width, height);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        sink.done(bitmap);
                    }
                });
            }
        });
    }

    static Bitmap decode(String uri, int width, int height) {
        if (uri == null) {
            return null;
        }
        try {
            if (uri.startsWith("http://") || uri.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(uri).openConnection();
                try (InputStream in = c.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    c.disconnect();
                }
            }
            String path = uri.startsWith("file://") ? uri.substring(7) : uri;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            int sample = 1;
            if (width > 0 && height > 0) {
                while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, o);
        } catch (Exception e) {
            return null;
        }
    }

    public void display(String uri, final DisplayOptions options, final ImageView view) {
        if (options != null && options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        }
        if (options != null && options.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setTag(uri);
        final String tag = uri;
        load(uri, options == null ? 0 : options.width, options == null ? 0 : options.height, new Sink() {
            @Override
            public void done(Bitmap bitmap) {
                if (bitmap != null && tag != null && tag.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            }
        });
    }

    public void display(String uri, DisplayOptions options, final DisplayListener listener) {
        load(uri, options == null ? 0 : options.width, options == null ? 0 : options.height, new Sink() {
            @Override
            public void done(Bitmap bitmap) {
                if (bitmap == null) {
                    listener.onFailure();
                } else {
                    listener.onSuccess(new DisplayResult(new BitmapDrawable(Resources.getSystem(), bitmap)));
                }
            }
        });
    }

    public void display(String uri, ImageOptions options, final ImageLoaderListener listener) {
        listener.onLoadStart();
        load(uri, 0, 0, new Sink() {
            @Override
            public void done(Bitmap bitmap) {
                if (bitmap == null) {
                    listener.onFailure();
                } else {
                    listener.onDisplayed(new ImageResult(new BitmapDrawable(Resources.getSystem(), bitmap)));
                }
            }
        });
    }
}
