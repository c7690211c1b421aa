/*
 * Fills the decorator and unifiedBffApiService fields of a DeregisterMobileVerifyActivity from two
 * providers. injectMembers asks each provider for one value per call. It sets the decorator first
 * and the API service second, each through a static setter that can also be used alone.
 */
package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterMobileVerifyActivity;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterMobileVerifyDecorator;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class DeregisterMobileVerifyActivityMembersInjector implements MembersInjector<DeregisterMobileVerifyActivity> {
  /**
   * Source of the decorator. get is called once for each injectMembers call.
   */
  private final javax.inject.Provider<DeregisterMobileVerifyDecorator> decoratorProvider;
  private final javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider;

  public DeregisterMobileVerifyActivityMembersInjector(javax.inject.Provider<DeregisterMobileVerifyDecorator> decoratorProvider, javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider) {
    this.decoratorProvider = decoratorProvider;
    this.unifiedBffApiServiceProvider = unifiedBffApiServiceProvider;
  }

  @Override
  public void injectMembers(DeregisterMobileVerifyActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
    injectDependency(instance, unifiedBffApiServiceProvider.get());
  }

    /**
     * The field is assigned directly from another package, so it must stay public. Nothing here
     * rejects a null decorator.
     */
    public static void injectDecorator(DeregisterMobileVerifyActivity instance,
            DeregisterMobileVerifyDecorator decorator) {
        instance.decorator = decorator;
    }

    public static void injectDependency(DeregisterMobileVerifyActivity instance,
            AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
