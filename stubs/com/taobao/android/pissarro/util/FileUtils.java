// Stand-in for the pissarro picker's file helper (not served).
package com.taobao.android.pissarro.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileUtils {
    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** The whole file as text, or null when it cannot be read. */
    public static String readFile(File file, String encoding) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(encoding);
        } catch (Exception e) {
            return null;
        }
    }
}
