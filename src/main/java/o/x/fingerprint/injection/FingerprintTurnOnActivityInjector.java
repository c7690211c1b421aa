/*
 * Declares one method that fills in a FingerprintTurnOnActivity's injected dependencies.
 */
package o.x.fingerprint.injection;

import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity;

public interface FingerprintTurnOnActivityInjector {
    void inject(FingerprintTurnOnActivity fingerprintTurnOnActivity);
}
