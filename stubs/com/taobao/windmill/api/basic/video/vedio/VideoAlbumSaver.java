// Stand-in for the windmill video module's album saver (not served): registers a video file
// with MediaStore so that it shows in the gallery.
package com.taobao.windmill.api.basic.video.vedio;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

public class VideoAlbumSaver {
    public static void saveToAlbum(Context context, String filePath, long dateTaken, long duration) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.TITLE, file.getName());
        v.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        v.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        v.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        v.put(MediaStore.Video.Media.DURATION, duration);
        v.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        v.put(MediaStore.Video.Media.SIZE, file.length());
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }
}
