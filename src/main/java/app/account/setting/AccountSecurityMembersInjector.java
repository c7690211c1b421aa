/*
 * Fills four fields of an AccountSecurityActivity: two API services, a decorator and an executor.
 * The constructor stores one provider per field; injectMembers reads them in a fixed order and
 * passes each value to its own static setter. The setters are public and static, so a caller can
 * set single fields without the providers.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSecurityActivity;
import com.jaldara.cn.account.ui.setting.AccountSecurityDecorator;
import com.jaldara.cn.account.ui.setting.AccountSecurityExecutor;

import api.AccountBffApi;
import api.CouponApi;

import dagger.MembersInjector;

public final class AccountSecurityMembersInjector implements MembersInjector<AccountSecurityActivity> {
  /**
   * Its value lands in secondaryApiService, even though the setter's name mentions a decorator.
   */
  private final javax.inject.Provider<CouponApi> couponApiProvider;
  private final javax.inject.Provider<AccountSecurityDecorator> decoratorProvider;
  private final javax.inject.Provider<AccountSecurityExecutor> executorProvider;
  private final javax.inject.Provider<AccountBffApi> bffApiProvider;

  public AccountSecurityMembersInjector(javax.inject.Provider<CouponApi> couponApiProvider, javax.inject.Provider<AccountSecurityDecorator> decoratorProvider, javax.inject.Provider<AccountSecurityExecutor> executorProvider, javax.inject.Provider<AccountBffApi> bffApiProvider) {
    this.couponApiProvider = couponApiProvider;
    this.decoratorProvider = decoratorProvider;
    this.executorProvider = executorProvider;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // Providers are read in the order coupon, decorator, executor, BFF; if one throws, the fields
    // set before it keep their new values and the later ones stay untouched.
    injectExecutorDecorator(instance, couponApiProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectBaseDecorator(instance, bffApiProvider.get());
  }

    /**
     * Writes the CouponApi to secondaryApiService; a null is stored as given.
     */
    public static void injectExecutorDecorator(AccountSecurityActivity instance, CouponApi couponApi) {
        instance.secondaryApiService = couponApi;
    }

    public static void injectDecorator(AccountSecurityActivity instance, AccountSecurityDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * Field writes like this one need the activity's fields to be public, because the activity is
     * in another package.
     */
    public static void injectExecutor(AccountSecurityActivity instance, AccountSecurityExecutor executor) {
        instance.executor = executor;
    }

    /**
     * Despite the name, this stores an API service, not a decorator, in unifiedBffApiService.
     */
    public static void injectBaseDecorator(AccountSecurityActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
