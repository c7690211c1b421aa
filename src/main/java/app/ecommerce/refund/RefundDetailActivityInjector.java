/*
 * One method: the implementing Dagger component sets the activity's injected members in place.
 */
package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceReFundDetailActivity;

/**
 * Dagger member injection for ECommerceReFundDetailActivity.
 */
public interface RefundDetailActivityInjector {
  void inject(ECommerceReFundDetailActivity activity);
}
