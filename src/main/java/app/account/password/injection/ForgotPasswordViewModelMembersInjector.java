/*
 * Sets the unifiedBffApiService field of a ForgotPasswordViewModel from a provider of
 * AccountBffApi. injectMembers takes one value per call and passes it to the static
 * injectDependency.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordViewModel;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class ForgotPasswordViewModelMembersInjector implements MembersInjector<ForgotPasswordViewModel> {
    private final javax.inject.Provider<AccountBffApi> bffServiceProvider;

    public ForgotPasswordViewModelMembersInjector(javax.inject.Provider<AccountBffApi> bffServiceProvider) {
        this.bffServiceProvider = bffServiceProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordViewModel instance) {
        injectDependency(instance, bffServiceProvider.get());
    }


    /**
     * The parameter bffService lands in the field unifiedBffApiService. The field must stay public
     * for this cross-package write, and null is not rejected.
     */
    public static void injectDependency(ForgotPasswordViewModel instance, AccountBffApi bffService) {
        instance.unifiedBffApiService = bffService;
    }
}
