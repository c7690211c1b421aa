// Stand-in for the windmill media helpers' storage folder (not served): the app's external files
// folder (or its files folder) with a slash at the end, and time-stamped file names.
package com.taobao.windmill.api.basic.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static final String AUDIO_TYPE = "aac";
    public static final String VIDEO_FILE_TYPE = "mp4";

    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String buildFileName(String type) {
        return System.currentTimeMillis() + "." + type;
    }

    public static String createFileName(String type) {
        return buildFileName(type);
    }
}
