package app.analytics.mod;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * Utility class for calculating MD5 hash of files.
 */
public class FileMd5Calculator {

    /**
     * Compute MD5 checksum for a file.
     * 
     * @param filePath The absolute path to the file
     * @return MD5 hash as a hexadecimal string, or null if computation fails
     */
    public static String computeFileMd5(String filePath) {
        FileInputStream fis = null;
        try {
            // Throws NoSuchAlgorithmException if MD5 is unavailable; that is caught below and
            // yields null.
            MessageDigest md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(filePath);

            // Reads in 1024-byte chunks so a large file is never held in memory at once.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                md.update(buffer, 0, length);
            }

            byte[] digest = md.digest();

            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                // Two hex digits per byte
                String s = Integer.toHexString(b & 0xFF);
                // toHexString drops leading zeros, e.g. byte 0x0A gives "a", padded to "0a"; 16
                // digest bytes always give 32 characters.
                if (s.length() == 1) {
                    sb.append("0");
                }
                sb.append(s);
            }

            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
