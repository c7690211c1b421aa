/*
 * Sets the AccountBffApi field of a ForgotPasswordActivity from a provider. injectMembers takes
 * one value per call and passes it to the static injectDependency.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordActivity;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {
    private final javax.inject.Provider<AccountBffApi> bffServiceProvider;

    public ForgotPasswordActivityMembersInjector(javax.inject.Provider<AccountBffApi> bffServiceProvider) {
        this.bffServiceProvider = bffServiceProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        injectDependency(instance, bffServiceProvider.get());
    }


    /**
     * The parameter is named bffService, but the field it fills is accountBffApi. That field must
     * stay public, and a null value is stored unchecked.
     */
    public static void injectDependency(ForgotPasswordActivity instance, AccountBffApi bffService) {
        instance.accountBffApi = bffService;
    }
}
