package com.google.android.apps.authenticator;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import unnamed.PinGenerator;

/**
 * Stand-in for Google Authenticator's account store (an app, not served as a library): only the OTP
 * types and the HMAC-SHA1 signer for a Base32 secret that the code calls.
 */
public class AccountDb {
    public enum OtpType {
        TOTP,
        HOTP
    }

    /** A signer that computes HMAC-SHA1 over its input with the Base32-decoded secret as key. */
    public static PinGenerator.Signer getSigningOracle(String secret) {
        try {
            byte[] keyBytes = decodeBase32(secret);
            final Mac mac = Mac.getInstance("HMACSHA1");
            mac.init(new SecretKeySpec(keyBytes, ""));
            return new PinGenerator.Signer() {
                @Override
                public byte[] sign(byte[] data) {
                    return mac.doFinal(data);
                }
            };
        } catch (NoSuchAlgorithmException | InvalidKeyException | IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] decodeBase32(String encoded) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        String clean = encoded.trim().replace("-", "").replace(" ", "").toUpperCase();
        int end = clean.indexOf('=');
        if (end >= 0) {
            clean = clean.substring(0, end);
        }
        byte[] out = new byte[clean.length() * 5 / 8];
        int buffer = 0;
        int bitsLeft = 0;
        int next = 0;
        for (char c : clean.toCharArray()) {
            int value = alphabet.indexOf(c);
            if (value < 0) {
                throw new IllegalArgumentException("Illegal character: " + c);
            }
            buffer = (buffer << 5) | value;
            bitsLeft += 5;
            if (bitsLeft >= 8) {
                out[next++] = (byte) (buffer >> (bitsLeft - 8));
                bitsLeft -= 8;
            }
        }
        return out;
    }
}
