/*
 * Fills the decorator and unifiedBffApiService fields of a PasswordResetActivity from two
 * providers. Each injectMembers call asks each provider for one value and sets the decorator
 * before the API service. The static setters can also be called on their own to set a single
 * field.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.PasswordResetActivity;
import com.jaldara.cn.account.ui.setting.password.PasswordResetDecorator;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class PasswordResetActivityMembersInjector implements MembersInjector<PasswordResetActivity> {
  private final javax.inject.Provider<PasswordResetDecorator> decoratorProvider;
  private final javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider;

  public PasswordResetActivityMembersInjector(javax.inject.Provider<PasswordResetDecorator> decoratorProvider, javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider) {
    this.decoratorProvider = decoratorProvider;
    this.unifiedBffApiServiceProvider = unifiedBffApiServiceProvider;
  }

  @Override
  public void injectMembers(PasswordResetActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
    injectDependency(instance, unifiedBffApiServiceProvider.get());
  }


    /**
     * The field is assigned from another package, so it must remain public. A null decorator
     * passes through without a check.
     */
    public static void injectDecorator(PasswordResetActivity instance, PasswordResetDecorator decorator) {
        instance.decorator = decorator;
    }

    public static void injectDependency(PasswordResetActivity instance, AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
