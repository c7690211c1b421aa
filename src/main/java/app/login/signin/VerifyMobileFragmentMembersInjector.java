package app.login.signin;

import com.jaldara.cn.ui.signIn.VerifyMobileFragment;

import app.auth.account.SignInUseCase;

import q.b_2;

public final class VerifyMobileFragmentMembersInjector implements b_2<VerifyMobileFragment> {
    /**
     * Assigns the use case to the fragment's signInService field. A null fragment throws.
     */
    public static void injectDependency(VerifyMobileFragment verifyMobileFragment, SignInUseCase signInUseCase) {
        verifyMobileFragment.signInService = signInUseCase;
    }
}
