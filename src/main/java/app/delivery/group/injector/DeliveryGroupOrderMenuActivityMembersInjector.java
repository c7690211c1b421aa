/*
 * Fills two fields of a DeliveryGroupOrderMenuActivity as Dagger's members injector.
 * injectMembers() resolves a DeliveryGroupApi and a PromotionsBinder from their providers and
 * assigns each through a static setter, which can also be called without an injector instance.
 */
package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity;
import com.jaldara.cn.delivery.widget.PromotionsBinder;

import app.delivery.api.group.DeliveryGroupApi;

import dagger.MembersInjector;

public final class DeliveryGroupOrderMenuActivityMembersInjector implements MembersInjector<DeliveryGroupOrderMenuActivity> {
  private final javax.inject.Provider<DeliveryGroupApi> orderServiceProvider;
  private final javax.inject.Provider<PromotionsBinder> promotionsBinderProvider;

  public DeliveryGroupOrderMenuActivityMembersInjector(javax.inject.Provider<DeliveryGroupApi> orderServiceProvider, javax.inject.Provider<PromotionsBinder> promotionsBinderProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.promotionsBinderProvider = promotionsBinderProvider;
  }

  @Override
  public void injectMembers(DeliveryGroupOrderMenuActivity instance) {
    // The order service is resolved and set before the promotions binder is fetched, so any
    // failure in that provider leaves the order service already assigned.
    setOrderService(instance, orderServiceProvider.get());
    setPromotionsBinder(instance, promotionsBinderProvider.get());
  }


  public static void setOrderService(DeliveryGroupOrderMenuActivity instance, DeliveryGroupApi orderService) {

    // The DeliveryGroupApi is stored in the activity's navigator field, which must be public and
    // accept a DeliveryGroupApi because the activity is in another package.
    instance.navigator = orderService;
  }

  public static void setPromotionsBinder(DeliveryGroupOrderMenuActivity instance, PromotionsBinder promotionsBinder) {

    // promotionBinder must likewise be public, since the assignment comes from outside the
    // activity's package.
    instance.promotionBinder = promotionsBinder;
  }
}
