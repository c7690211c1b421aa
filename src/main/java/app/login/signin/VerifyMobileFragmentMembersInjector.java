/*
 * Fills the signInService field of a VerifyMobileFragment with a SignInUseCase. injectMembers asks
 * the provider for a value once per call and hands it to the static injectDependency, which does
 * the assignment.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.VerifyMobileFragment;

import app.auth.account.SignInUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyMobileFragmentMembersInjector implements MembersInjector<VerifyMobileFragment> {
    private final Provider<SignInUseCase> signInUseCaseProvider;

    public VerifyMobileFragmentMembersInjector(Provider<SignInUseCase> signInUseCaseProvider) {
        this.signInUseCaseProvider = signInUseCaseProvider;
    }

    public static MembersInjector<VerifyMobileFragment> create(Provider<SignInUseCase> signInUseCaseProvider) {
        return new VerifyMobileFragmentMembersInjector(signInUseCaseProvider);
    }

    @Override
    public void injectMembers(VerifyMobileFragment instance) {
        injectDependency(instance, signInUseCaseProvider.get());
    }

    /**
     * Sets the field directly without a provider and replaces whatever was there.
     */
    public static void injectDependency(VerifyMobileFragment verifyMobileFragment, SignInUseCase signInUseCase) {
        verifyMobileFragment.signInService = signInUseCase;
    }
}
