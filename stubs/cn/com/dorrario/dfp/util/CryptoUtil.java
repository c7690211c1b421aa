// Stand-in for the device-fingerprint SDK's AES helper (not in the sources): AES/CBC/PKCS5Padding with a text IV.
package cn.com.dorrario.dfp.util;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static Key createKey(String algorithm, byte[] key) {
        return new SecretKeySpec(key, algorithm);
    }

    public static String decrypt(byte[] data, Key key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
