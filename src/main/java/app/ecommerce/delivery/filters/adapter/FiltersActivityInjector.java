/*
 * One member-injection method: a Dagger component implementing it fills the given activity's
 * injected members in place.
 */
package app.ecommerce.delivery.filters.adapter;

import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersActivity;

/**
 * Dagger member injection for ECommerceFiltersActivity.
 */
public interface FiltersActivityInjector {
  void injectECommerceFiltersActivity(ECommerceFiltersActivity activity);
}
