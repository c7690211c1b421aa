/*
 * Gives a SubscriptionActivity its unified BFF API service from a provider, which is read once for
 * each injectMembers call.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.SubscriptionActivity;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class SubscriptionMembersInjector implements MembersInjector<SubscriptionActivity> {
  private final javax.inject.Provider<AccountBffApi> bffApiProvider;

  public SubscriptionMembersInjector(javax.inject.Provider<AccountBffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    injectBaseDecorator(instance, bffApiProvider.get());
  }

    /**
     * Stores the service in unifiedBffApiService as given, including null; the field must be
     * public across packages.
     */
    public static void injectBaseDecorator(SubscriptionActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
