package app.account.user;

import com.jaldara.cn.ui.signIn.security.SecurityVerificationFragment;

import app.auth.account.SignInUseCase;

import q.b_2;

public final class SecurityVerificationHandlerInjector implements b_2<SecurityVerificationFragment> {
    /**
     * Writes straight into the public signInService field, replacing any value it held.
     */
    public static void inject(SecurityVerificationFragment securityVerificationFragment, SignInUseCase signInUseCase) {
        securityVerificationFragment.signInService = signInUseCase;
    }
}
