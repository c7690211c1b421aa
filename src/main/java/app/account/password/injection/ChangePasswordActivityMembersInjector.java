/*
 * Fills the decorator and unifiedBffApiService fields of a ChangePasswordActivity from two
 * providers. Each injectMembers call gets one value from each provider and hands it to a static
 * setter, decorator first and then the API service. The static setters let other code set either
 * field alone.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ChangePasswordActivity;
import com.jaldara.cn.account.ui.setting.password.ChangePasswordDecorator;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final javax.inject.Provider<ChangePasswordDecorator> decoratorProvider;
  private final javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider;

  public ChangePasswordActivityMembersInjector(javax.inject.Provider<ChangePasswordDecorator> decoratorProvider, javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider) {
    this.decoratorProvider = decoratorProvider;
    this.unifiedBffApiServiceProvider = unifiedBffApiServiceProvider;
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
    injectDependency(instance, unifiedBffApiServiceProvider.get());
  }


    /**
     * The field is assigned from another package, so it has to stay public. A null decorator is
     * stored without a check.
     */
    public static void injectDecorator(ChangePasswordActivity instance, ChangePasswordDecorator decorator) {
        instance.decorator = decorator;
    }

    public static void injectDependency(ChangePasswordActivity instance, AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
