/*
 * Same shape as the event activity's injector; a Dagger component implements the method for the
 * pickup activity.
 */
package ecommerce.injection.event;

import com.jaldara.cn.ecommerce.ui.event.ECommercePickupEventActivity;

/**
 * Dagger member injection for ECommercePickupEventActivity.
 */
public interface PickupEventActivityInjector {
  void injectECommercePickupEventActivity(ECommercePickupEventActivity activity);
}
