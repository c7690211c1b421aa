/*
 * Fills four fields of a DeliveryActivity from four providers given at construction. injectMembers
 * pulls one value from each provider on every call and passes it to a public static setter, so
 * whether an instance is fresh or shared depends on how each provider is scoped. The static
 * setters can also be called directly with a ready value, without any provider. Two setters write
 * fields whose names differ from the setter's: the CouponComponentManager goes to headerBinding
 * and the DeliveryGroupApi goes to modDataManager.
 */
package app.core.feature.delivery.menu.activity;

import com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel;
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity;
import com.jaldara.cn.delivery.widget.PromotionsBinder;

import app.delivery.api.group.DeliveryGroupApi;
import app.di.component.CouponComponentManager;

import dagger.MembersInjector;

public final class DeliveryActivityMembersInjector implements MembersInjector<DeliveryActivity> {
  private final javax.inject.Provider<DeliveryRetentionCouponViewModel.Factory> retentionCouponFactoryProvider;
  private final javax.inject.Provider<CouponComponentManager> sessionProviderProvider;
  private final javax.inject.Provider<DeliveryGroupApi> menuFactoryProvider;
  private final javax.inject.Provider<PromotionsBinder> promotionsBinderProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public DeliveryActivityMembersInjector(javax.inject.Provider<DeliveryRetentionCouponViewModel.Factory> retentionCouponFactoryProvider, javax.inject.Provider<CouponComponentManager> sessionProviderProvider, javax.inject.Provider<DeliveryGroupApi> menuFactoryProvider, javax.inject.Provider<PromotionsBinder> promotionsBinderProvider) {
    this.retentionCouponFactoryProvider = retentionCouponFactoryProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.promotionsBinderProvider = promotionsBinderProvider;
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    injectRetentionCouponFactory(instance, retentionCouponFactoryProvider.get());
    injectSessionProvider(instance, sessionProviderProvider.get());
    injectMenuFactory(instance, menuFactoryProvider.get());
    injectPromotionsBinder(instance, promotionsBinderProvider.get());
  }

  public static void injectRetentionCouponFactory(DeliveryActivity instance,
      DeliveryRetentionCouponViewModel.Factory retentionCouponFactory) {
    instance.retentionCouponFactory = retentionCouponFactory;
  }

  public static void injectSessionProvider(DeliveryActivity instance,
      CouponComponentManager sessionProvider) {
    instance.headerBinding = sessionProvider;
  }

  public static void injectMenuFactory(DeliveryActivity instance,
      DeliveryGroupApi menuFactory) {
    instance.modDataManager = menuFactory;
  }

  public static void injectPromotionsBinder(DeliveryActivity instance,
      PromotionsBinder promotionsBinder) {
    instance.promotionsBinder = promotionsBinder;
  }
}
