package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundOrderActivity;

/**
 * Dagger member injection for ECommerceRefundOrderActivity.
 */
public interface RefundOrderActivityInjector {
  void inject(ECommerceRefundOrderActivity activity);
}
