/*
 * Two file helpers. One makes sure a directory and a file inside it exist and returns the file's
 * absolute path, returning an empty string on every failure. The other writes one line of text to
 * a path, appending or overwriting, and logs I/O errors instead of throwing them.
 */
package com.talnorex.analytics.utils;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CpFileUtils {

    private static final String TAG = CpFileUtils.class.getSimpleName();

    public static String createMkdirsAndFiles(String path, String filename) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(filename)) {
            CpLog.e(TAG, "path or filename is null or empty!");
            return "";
        }

        File dirs = new File(path);

        // Only a missing directory is created. If path names an existing plain file, mkdirs is
        // skipped, and createNewFile below throws, so the method returns "".
        if (!dirs.exists()) {
            boolean bMkDirsSuccess = dirs.mkdirs();
            if (!bMkDirsSuccess) {
                CpLog.e(TAG, "mkDirs failed!");
                return "";
            }
        }

        File file = new File(dirs, filename);
        // An existing file is reused untouched, so repeated calls return the same path without
        // truncating it.
        if (file.exists()) {
            return file.getAbsolutePath();
        } else {
            try {
                boolean bMkFileSuccess = file.createNewFile();
                if (bMkFileSuccess) {
                    return file.getAbsolutePath();
                } else {
                    return "";
                }
            } catch (IOException e) {
                CpLog.e(TAG, "mkFile failed!");
                return "";
            }
        }
    }

    public static void write2File(String path,
                                  String text,
                                  boolean append) {

        BufferedWriter bw = null;

        try {
            // FileWriter uses the platform default charset, and append false truncates the file
            // before writing.
            bw = new BufferedWriter(new FileWriter(path, append));
            bw.write(text);
            // A line separator follows the text, so successive appends land on separate lines.
            bw.newLine();
            bw.flush();
        } catch (IOException e) {
            CpLog.e(TAG, e.getMessage());
        } finally {
            // bw stays null if the FileWriter constructor threw, for example when the parent
            // directory is missing.
            if (null != bw) {
                try {
                    bw.close();
                } catch (IOException e) {
                    CpLog.e(TAG, e.getMessage());
                }
            }
        }
    }
}
