/*
 * Sets the one injected field of a ChangeUsernameActivity, its AccountBffApi. Each injectMembers
 * call takes one value from the provider and passes it to the static injectDependency, which other
 * code can also call directly.
 */
package account.username;

import com.jaldara.cn.account.ui.setting.username.ChangeUsernameActivity;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class ChangeUsernameActivityMembersInjector implements MembersInjector<ChangeUsernameActivity> {
  private final javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider;

  public ChangeUsernameActivityMembersInjector(javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider) {
    this.unifiedBffApiServiceProvider = unifiedBffApiServiceProvider;
  }

  @Override
  public void injectMembers(ChangeUsernameActivity instance) {
    injectDependency(instance, unifiedBffApiServiceProvider.get());
  }


    /**
     * The field is written from another package, so it must remain public. A null service is
     * stored without a check.
     */
    public static void injectDependency(ChangeUsernameActivity instance,
            AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
