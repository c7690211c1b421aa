// Stand-in for the pissarro picker's album loader (not served): reads the image buckets from
// MediaStore on a worker thread and answers on the main thread with one row per album (the
// "All" album first): _id, bucket_id, bucket_display_name, _data (newest image) and count.
package com.taobao.android.pissarro.album.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.taobao.android.pissarro.album.entities.MediaAlbums;

import java.util.LinkedHashMap;
import java.util.Map;

public class AlbumLoaderHelper {
    public interface LoaderCallback {
        void onLoadFinished(Cursor cursor);

        void onLoaderReset();
    }

    private static final String[] COLUMNS = {"_id", MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA, "count"};

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean destroyed;
    private LoaderCallback callback;

    public AlbumLoaderHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadAlbums(LoaderCallback callback) {
        this.callback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Cursor result = query();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && AlbumLoaderHelper.this.callback != null) {
                            AlbumLoaderHelper.this.callback.onLoadFinished(result);
                        } else {
                            result.close();
                        }
                    }
                });
            }
        }, "pissarro-albums").start();
    }

    private Cursor query() {
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        int total = 0;
        String newest = null;
        Cursor c = null;
        try {
            c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns.BUCKET_ID,
                            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATA},
                    MediaStore.Images.ImageColumns.SIZE + ">?", new String[]{"0"},
                    MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) {
                String id = c.getString(0);
                Object[] row = buckets.get(id);
                if (row == null) {
                    row = new Object[]{(long) buckets.size() + 1, id, c.getString(1), c.getString(2), 0};
                    buckets.put(id, row);
                }
                row[4] = (Integer) row[4] + 1;
                if (newest == null) {
                    newest = c.getString(2);
                }
                total++;
            }
        } catch (RuntimeException ignored) {
            // no permission or no media provider: the list stays empty
        } finally {
            if (c != null) {
                c.close();
            }
        }
        MatrixCursor out = new MatrixCursor(COLUMNS);
        out.addRow(new Object[]{0L, MediaAlbums.ALL_ID, MediaAlbums.ALL_NAME, newest, total});
        for (Object[] row : buckets.values()) {
            out.addRow(row);
        }
        return out;
    }

    public void destroy() {
        destroyed = true;
        if (callback != null) {
            callback.onLoaderReset();
            callback = null;
        }
    }
}
