package app.login.signin;

import com.jaldara.cn.ui.signIn.H5SliderFragment;

import app.login.api.FingerprintAuthenticator;

import q.b_2;

public final class H5SliderFragmentMembersInjector implements b_2<H5SliderFragment> {
    /**
     * Assigns the authenticator to the fragment's bffApiService field. A null fragment throws.
     */
    public static void injectDependency(H5SliderFragment h5SliderFragment, FingerprintAuthenticator fingerprintAuthenticator) {
        h5SliderFragment.bffApiService = fingerprintAuthenticator;
    }
}
