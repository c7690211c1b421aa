/*
 * Stand-in for RxFingerprint (com.mtramin:rxfingerprint, not served): fingerprint authentication
 * through the platform FingerprintManager, delivered as an Rx Observable. Only the calls the app
 * makes: isAvailable, authenticate, and encrypt/decrypt of a secret under a key in the platform
 * key store, each after a matching finger.
 */
package com.mtramin.rxfingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException;
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult;
import com.mtramin.rxfingerprint.data.FingerprintDecryptionResult;
import com.mtramin.rxfingerprint.data.FingerprintEncryptionResult;
import com.mtramin.rxfingerprint.data.FingerprintResult;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import io.reactivex.Observable;

@SuppressWarnings("deprecation")
public final class RxFingerprint {

    private RxFingerprint() {
    }

    private static FingerprintManager manager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    /** True when the device has a fingerprint sensor and at least one enrolled finger. */
    public static boolean isAvailable(Context context) {
        FingerprintManager manager = manager(context);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Listens for a finger while subscribed: each unrecognised finger or hint is emitted, a match is
     * emitted and completes, an unrecoverable sensor error (e.g. too many attempts) ends in a
     * FingerprintAuthenticationException. Disposing cancels the listening.
     */
    public static Observable<FingerprintAuthenticationResult> authenticate(Context context) {
        return Observable.create(emitter -> {
            if (!isAvailable(context)) {
                emitter.onError(new IllegalStateException("Fingerprint authentication is not available on this device"));
                return;
            }
            CancellationSignal signal = new CancellationSignal();
            emitter.setCancellable(signal::cancel);
            manager(context).authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    emitter.onError(new FingerprintAuthenticationException(errString));
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.HELP,
                            helpString == null ? null : helpString.toString()));
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.AUTHENTICATED, null));
                    emitter.onComplete();
                }

                @Override
                public void onAuthenticationFailed() {
                    emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.FAILED, null));
                }
            }, null);
        });
    }

    /**
     * After a matching finger, encrypts the text under the named key (made on first use); the
     * result's encrypted text holds the IV and the cipher text. Unmatched readings pass through.
     */
    public static Observable<FingerprintEncryptionResult> encrypt(EncryptionMethod method, Context context,
            String keyName, String toEncrypt, boolean keyInvalidatedByBiometricEnrollment) {
        return authenticate(context).map(r -> {
            if (!r.isSuccess()) return new FingerprintEncryptionResult(r.getResult(), r.getMessage(), null);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(keyName, keyInvalidatedByBiometricEnrollment));
            byte[] out = cipher.doFinal(toEncrypt.getBytes(StandardCharsets.UTF_8));
            return new FingerprintEncryptionResult(r.getResult(), null,
                    Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(out, Base64.NO_WRAP));
        });
    }

    /** After a matching finger, decrypts what encrypt produced under the same key. */
    public static Observable<FingerprintDecryptionResult> decrypt(EncryptionMethod method, Context context,
            String keyName, String toDecrypt) {
        return authenticate(context).map(r -> {
            if (!r.isSuccess()) return new FingerprintDecryptionResult(r.getResult(), r.getMessage(), null);
            String[] parts = toDecrypt.split(":", 2);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(keyName, true),
                    new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            byte[] out = cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP));
            return new FingerprintDecryptionResult(r.getResult(), null, new String(out, StandardCharsets.UTF_8));
        });
    }

    /** True when the error says the key was invalidated (a finger was enrolled or removed). */
    public static boolean keyInvalidated(Throwable throwable) {
        return throwable instanceof KeyPermanentlyInvalidatedException;
    }

    private static SecretKey key(String keyName, boolean invalidatedByEnrollment) throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        if (store.containsAlias(keyName)) return (SecretKey) store.getKey(keyName, null);
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setInvalidatedByBiometricEnrollment(invalidatedByEnrollment)
                .build());
        return generator.generateKey();
    }
}
