// Stand-in for the pissarro picker's image loader (not served): reads the pictures of one album
// (the Bundle's "ALBUM", or all pictures) from MediaStore, newest first, on a worker thread and
// answers on the main thread.
package com.taobao.android.pissarro.album.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.taobao.android.pissarro.album.entities.MediaAlbums;
import com.taobao.android.pissarro.album.entities.MediaImage;

import java.util.ArrayList;
import java.util.List;

public class ImageCursorHelper {
    public interface LoadListener {
        void onLoadFinished(List<MediaImage> images);

        void onLoaderReset();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private LoadListener listener;
    private int generation;

    public ImageCursorHelper(Context context, LoadListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void load(Bundle args) {
        loadImages(args, 0);
    }

    public void reload(Bundle args) {
        loadImages(args, 0);
    }

    public void loadImages(Bundle args, int loaderId) {
        final int mine = ++generation;
        MediaAlbums album = args == null ? null : (MediaAlbums) args.getParcelable("ALBUM");
        final String bucket = album == null || MediaAlbums.ALL_ID.equals(album.getBucketId()) ? null : album.getBucketId();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MediaImage> images = query(bucket);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && mine == generation) {
                            listener.onLoadFinished(images);
                        }
                    }
                });
            }
        }, "pissarro-images").start();
    }

    private List<MediaImage> query(String bucket) {
        List<MediaImage> out = new ArrayList<>();
        String selection = MediaStore.Images.ImageColumns.SIZE + ">?";
        String[] args = {"0"};
        if (bucket != null) {
            selection += " AND " + MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
            args = new String[]{"0", bucket};
        }
        Cursor c = null;
        try {
            c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.MIME_TYPE},
                    selection, args, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) {
                out.add(new MediaImage(c.getString(0), c.getString(1), c.getLong(2), c.getString(3), c.getString(4)));
            }
        } catch (RuntimeException ignored) {
            // no permission or no provider: empty list
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return out;
    }

    public void destroyLoader(int loaderId) {
        release();
    }

    public void release() {
        generation++;
        if (listener != null) {
            listener.onLoaderReset();
        }
        listener = null;
    }
}
