package ecommerce.injection.goods.pickup.filters;

import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersActivity;

/**
 * Injector of ECommercePickupFiltersActivity: the component that its Hilt_ base reaches implements it.
 */
public interface PickupFiltersActivityInjector {
  void inject(ECommercePickupFiltersActivity eCommercePickupFiltersActivity);
}
