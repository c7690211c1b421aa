package o.x.fingerprint.injection;

import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity;
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnDecorator;

import app.login.api.FingerprintAuthenticator;
import app.login.api.LoginUnifiedBffApiService;

import q.b_2;

/**
 * Static setters that each assign one injected dependency straight to a field of the activity. The
 * activity must not be null.
 */
public final class FingerprintTurnOnActivityMembersInjector implements b_2<FingerprintTurnOnActivity> {
    public static void injectDecorator(FingerprintTurnOnActivity fingerprintTurnOnActivity, FingerprintTurnOnDecorator fingerprintTurnOnDecorator) {
        fingerprintTurnOnActivity.decorator = fingerprintTurnOnDecorator;
    }

    public static void injectPresenter(FingerprintTurnOnActivity fingerprintTurnOnActivity, FingerprintAuthenticator fingerprintAuthenticator) {
        fingerprintTurnOnActivity.loginBffApiService = fingerprintAuthenticator;
    }

    public static void injectController(FingerprintTurnOnActivity fingerprintTurnOnActivity, LoginUnifiedBffApiService loginUnifiedBffApiService) {
        fingerprintTurnOnActivity.deviceAuthService = loginUnifiedBffApiService;
    }
}
