// Stand-in for the device-fingerprint SDK's helper functions (not in the sources): random strings, hashing, permission and
// system-property checks, shell commands and URL trimming.
package cn.com.dorrario.dfp.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.SecureRandom;

import cn.com.dorrario.dfp.common.config.SdkConfig;

public final class CryptoUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtils() {
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Hex of the UTF-8 bytes of the key material. */
    public static String encodeKey(String key) {
        return hex(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static String md5(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            return null;
        }
    }

    static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** "1" when the path exists, else "0". */
    public static String checkPath(String path) {
        return new File(path).exists() ? "1" : "0";
    }

    /** The value of an Android system property, "" when unset or unreadable. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Throwable e) {
            return "";
        }
    }

    /** The first line the command prints, "" when it prints nothing or cannot run. */
    public static String runCommand(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            return line == null ? "" : line;
        } catch (Throwable e) {
            return "";
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static boolean hasPermission(String permission) {
        Context context = SdkConfig.getInstance().getContext();
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The URL without its query and without a trailing '/'. */
    public static String toBaseUrl(String url) {
        int q = url.indexOf('?');
        String base = q < 0 ? url : url.substring(0, q);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }
}
