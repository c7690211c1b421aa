/*
 * Sets the decorator and the unified BFF API service of an AccountSettingsActivity. Each
 * injectMembers call reads the two stored providers in turn and passes their values to the
 * matching static setters.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSettingsActivity;
import com.jaldara.cn.account.ui.setting.AccountSettingsDecorator;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class AccountSettingsMembersInjector implements MembersInjector<AccountSettingsActivity> {
  private final javax.inject.Provider<AccountSettingsDecorator> decoratorProvider;
  private final javax.inject.Provider<AccountBffApi> bffApiProvider;

  public AccountSettingsMembersInjector(javax.inject.Provider<AccountSettingsDecorator> decoratorProvider, javax.inject.Provider<AccountBffApi> bffApiProvider) {
    this.decoratorProvider = decoratorProvider;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // The decorator is read and set before the API service, so a failure in the second provider
    // leaves only the decorator set.
    injectDecorator(instance, decoratorProvider.get());
    injectBaseDecorator(instance, bffApiProvider.get());
  }

    /**
     * A plain public-field write with no null check.
     */
    public static void injectDecorator(AccountSettingsActivity instance, AccountSettingsDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * Despite the name, this stores the AccountBffApi in unifiedBffApiService.
     */
    public static void injectBaseDecorator(AccountSettingsActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
