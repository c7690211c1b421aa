// Stand-in for the pissarro picker's batch compressor (not served): compresses the picked
// pictures one by one on a worker thread (see ImageCompressTask) and answers on the main thread
// with the results in the same order.
package com.taobao.android.pissarro.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.external.Image;

import java.util.ArrayList;
import java.util.List;

public class ImageCompressManager {
    public interface CompressCallback {
        void onCompressed(List<Image> images);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImageCompressManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void compress(final List<MediaImage> images, final CompressCallback callback) {
        final List<MediaImage> copy = new ArrayList<>(images);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Image> out = new ArrayList<>();
                for (MediaImage m : copy) {
                    out.add(ImageCompressTask.compress(context, m));
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCompressed(out);
                    }
                });
            }
        }, "pissarro-compress").start();
    }

    public void compressImages(List<MediaImage> images, CompressCallback callback) {
        compress(images, callback);
    }
}
