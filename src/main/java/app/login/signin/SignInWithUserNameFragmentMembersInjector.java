package app.login.signin;

import com.jaldara.cn.ui.signIn.SignInWithUserNameFragment;

import app.auth.account.SignInUseCase;

import q.b_2;

public final class SignInWithUserNameFragmentMembersInjector implements b_2<SignInWithUserNameFragment> {
    /**
     * Assigns the use case to the fragment's signInService field. A null fragment throws.
     */
    public static void injectDependency(SignInWithUserNameFragment signInWithUserNameFragment, SignInUseCase signInUseCase) {
        signInWithUserNameFragment.signInService = signInUseCase;
    }
}
