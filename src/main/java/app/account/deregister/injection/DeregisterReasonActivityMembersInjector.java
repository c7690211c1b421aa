/*
 * Sets the bffService field of a DeregisterReasonActivity to an AccountBffApi taken from a
 * provider. injectMembers fetches one value per call and passes it to the static injectDependency.
 */
package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonActivity;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class DeregisterReasonActivityMembersInjector implements MembersInjector<DeregisterReasonActivity> {
  private final javax.inject.Provider<AccountBffApi> bffServiceProvider;

  public DeregisterReasonActivityMembersInjector(javax.inject.Provider<AccountBffApi> bffServiceProvider) {
    this.bffServiceProvider = bffServiceProvider;
  }

  @Override
  public void injectMembers(DeregisterReasonActivity instance) {
    injectDependency(instance, bffServiceProvider.get());
  }

    /**
     * Writes the activity's bffService field, which must stay public because it is assigned from
     * this package. A null service is stored unchecked.
     */
    public static void injectDependency(DeregisterReasonActivity instance,
            AccountBffApi bffService) {
        instance.bffService = bffService;
    }
}
