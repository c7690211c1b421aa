/*
 * Fills the signInService field of a SignInWithUserNameFragment with a SignInUseCase. Each
 * injectMembers call asks the stored provider for one value and passes it to the static
 * injectDependency, which does the assignment.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.SignInWithUserNameFragment;

import app.auth.account.SignInUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInWithUserNameFragmentMembersInjector implements MembersInjector<SignInWithUserNameFragment> {
    private final Provider<SignInUseCase> signInUseCaseProvider;

    public SignInWithUserNameFragmentMembersInjector(Provider<SignInUseCase> signInUseCaseProvider) {
        this.signInUseCaseProvider = signInUseCaseProvider;
    }

    public static MembersInjector<SignInWithUserNameFragment> create(Provider<SignInUseCase> signInUseCaseProvider) {
        return new SignInWithUserNameFragmentMembersInjector(signInUseCaseProvider);
    }

    @Override
    public void injectMembers(SignInWithUserNameFragment instance) {
        injectDependency(instance, signInUseCaseProvider.get());
    }

    /**
     * Usable on its own to set the field without a provider; any earlier value is overwritten.
     */
    public static void injectDependency(SignInWithUserNameFragment signInWithUserNameFragment, SignInUseCase signInUseCase) {
        signInWithUserNameFragment.signInService = signInUseCase;
    }
}
