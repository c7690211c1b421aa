/*
 * Fills the bffApiService field of an H5SliderFragment with a FingerprintAuthenticator. The
 * provider passed at construction is asked for a value once per injectMembers call. That value
 * goes to the static injectDependency, which does the assignment.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.H5SliderFragment;

import app.login.api3.FingerprintAuthenticator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class H5SliderFragmentMembersInjector implements MembersInjector<H5SliderFragment> {
    private final Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;

    public H5SliderFragmentMembersInjector(Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider) {
        this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
    }

    public static MembersInjector<H5SliderFragment> create(Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider) {
        return new H5SliderFragmentMembersInjector(fingerprintAuthenticatorProvider);
    }

    @Override
    public void injectMembers(H5SliderFragment instance) {
        injectDependency(instance, fingerprintAuthenticatorProvider.get());
    }

    /**
     * Can be called directly to set the field without a provider; it overwrites any value already
     * in the field.
     */
    public static void injectDependency(H5SliderFragment h5SliderFragment, FingerprintAuthenticator fingerprintAuthenticator) {
        h5SliderFragment.bffApiService = fingerprintAuthenticator;
    }
}
