/*
 * Stand-in for RxFingerprint (com.mtramin:rxfingerprint, not served): fingerprint authentication
 * through the platform FingerprintManager, delivered as an Rx Observable. Only the calls the app
 * makes: isAvailable and authenticate.
 */
package com.mtramin.rxfingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException;
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult;
import com.mtramin.rxfingerprint.data.FingerprintResult;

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
}
