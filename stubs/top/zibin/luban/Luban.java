// Stand-in for Luban (top.zibin:Luban, not served on Maven Central): compresses images the way
// Luban does - the image is decoded with a power-of-two sample size chosen from its long side and
// written again as a JPEG in the cache folder. Files smaller than ignoreBy KB are passed through.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(String path) {
            files.add(new File(path));
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses each loaded file on a worker thread; the listener hears about each one. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (File file : files) {
                if (listener != null) {
                    main.post(listener::onStart);
                }
                EXECUTOR.execute(() -> {
                    try {
                        File result = compress(file);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(result));
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                });
            }
        }

        private File compress(File source) throws IOException {
            if (source == null || !source.exists()) {
                throw new IOException("image file does not exist: " + source);
            }
            if (source.length() <= ignoreSizeKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode image: " + source);
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create folder: " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                // The image is written as decoded, without turning it by a JPEG's EXIF
                // orientation, unlike Luban, which rotates a JPEG by that tag before writing it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        /** Luban's rule: a power-of-two sample size from the image's long side. */
        private static int sampleSize(int width, int height) {
            int shortSide = Math.min(width, height);
            int longSide = Math.max(width, height);
            if (shortSide <= 0) {
                return 1;
            }
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) {
                    return 1;
                } else if (longSide < 4990) {
                    return 2;
                } else if (longSide < 10240) {
                    return 4;
                }
                return Math.max(1, longSide / 1280);
            } else if (scale <= 0.5625 && scale > 0.5) {
                return Math.max(1, longSide / 1280);
            }
            return Math.max(1, (int) Math.ceil(longSide / (1280.0 / scale)));
        }
    }
}
