/*
 * Fills three fields of an AccountSettingsNotificationActivity: a coupon API service, a decorator
 * and the unified BFF API service. The constructor keeps one provider for each, and injectMembers
 * reads them in that order, passing each value to its static setter.
 */
package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSettingsNotificationActivity;
import com.jaldara.cn.account.ui.setting.AccountSettingsNotificationDecorator;

import api.AccountBffApi;
import api.CouponApi;

import dagger.MembersInjector;

public final class AccountSettingsNotificationMembersInjector implements MembersInjector<AccountSettingsNotificationActivity> {
  /**
   * Its value goes to accountBffCommonApiService, not to a field named after coupons.
   */
  private final javax.inject.Provider<CouponApi> couponApiProvider;
  private final javax.inject.Provider<AccountSettingsNotificationDecorator> decoratorProvider;
  private final javax.inject.Provider<AccountBffApi> bffApiProvider;

  public AccountSettingsNotificationMembersInjector(javax.inject.Provider<CouponApi> couponApiProvider, javax.inject.Provider<AccountSettingsNotificationDecorator> decoratorProvider, javax.inject.Provider<AccountBffApi> bffApiProvider) {
    this.couponApiProvider = couponApiProvider;
    this.decoratorProvider = decoratorProvider;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public void injectMembers(AccountSettingsNotificationActivity instance) {
    // If a provider throws, the fields set before it stay set and the rest are not written.
    injectExecutor(instance, couponApiProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectBaseDecorator(instance, bffApiProvider.get());
  }

    /**
     * Despite the name, this stores the CouponApi in accountBffCommonApiService with no null
     * check.
     */
    public static void injectExecutor(AccountSettingsNotificationActivity instance, CouponApi couponApi) {
        instance.accountBffCommonApiService = couponApi;
    }

    public static void injectDecorator(AccountSettingsNotificationActivity instance, AccountSettingsNotificationDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * Stores the AccountBffApi in unifiedBffApiService; the field must be public across packages.
     */
    public static void injectBaseDecorator(AccountSettingsNotificationActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
