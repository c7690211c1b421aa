/*
 * Fills three fields of a FingerprintTurnOnActivity from providers given at construction.
 * decorator receives the FingerprintTurnOnDecorator, loginBffApiService receives the
 * FingerprintAuthenticator, and deviceAuthService receives the LoginUnifiedBffApiService.
 * injectMembers takes one value from each provider and passes it to a static setter for that
 * field, in this order.
 */
package o.x.fingerprint.injection;

import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity;
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnDecorator;

import app.login.api3.FingerprintAuthenticator;
import app.login.api3.LoginUnifiedBffApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FingerprintTurnOnActivityMembersInjector implements MembersInjector<FingerprintTurnOnActivity> {
    private final Provider<FingerprintTurnOnDecorator> decoratorProvider;
    private final Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;
    private final Provider<LoginUnifiedBffApiService> loginUnifiedBffApiServiceProvider;

    public FingerprintTurnOnActivityMembersInjector(Provider<FingerprintTurnOnDecorator> decoratorProvider, Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider, Provider<LoginUnifiedBffApiService> loginUnifiedBffApiServiceProvider) {
        this.decoratorProvider = decoratorProvider;
        this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
        this.loginUnifiedBffApiServiceProvider = loginUnifiedBffApiServiceProvider;
    }

    public static MembersInjector<FingerprintTurnOnActivity> create(Provider<FingerprintTurnOnDecorator> decoratorProvider, Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider, Provider<LoginUnifiedBffApiService> loginUnifiedBffApiServiceProvider) {
        return new FingerprintTurnOnActivityMembersInjector(decoratorProvider, fingerprintAuthenticatorProvider, loginUnifiedBffApiServiceProvider);
    }

    /**
     * Each provider is asked once per call. If a provider throws, injection stops at that point
     * and the fields after it are left unchanged.
     */
    @Override
    public void injectMembers(FingerprintTurnOnActivity instance) {
        injectDecorator(instance, decoratorProvider.get());
        injectPresenter(instance, fingerprintAuthenticatorProvider.get());
        injectController(instance, loginUnifiedBffApiServiceProvider.get());
    }

    /**
     * Each static setter can be called alone to set one field without providers, and it overwrites
     * that field's current value.
     */
    public static void injectDecorator(FingerprintTurnOnActivity fingerprintTurnOnActivity, FingerprintTurnOnDecorator fingerprintTurnOnDecorator) {
        fingerprintTurnOnActivity.decorator = fingerprintTurnOnDecorator;
    }

    /**
     * Whatever the method name suggests, the authenticator is stored in the loginBffApiService
     * field.
     */
    public static void injectPresenter(FingerprintTurnOnActivity fingerprintTurnOnActivity, FingerprintAuthenticator fingerprintAuthenticator) {
        fingerprintTurnOnActivity.loginBffApiService = fingerprintAuthenticator;
    }

    /**
     * Stores the LoginUnifiedBffApiService in the deviceAuthService field.
     */
    public static void injectController(FingerprintTurnOnActivity fingerprintTurnOnActivity, LoginUnifiedBffApiService loginUnifiedBffApiService) {
        fingerprintTurnOnActivity.deviceAuthService = loginUnifiedBffApiService;
    }
}
