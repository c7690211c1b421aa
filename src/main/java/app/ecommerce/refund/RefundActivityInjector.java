package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundActivity;

/**
 * Dagger member injection for ECommerceRefundActivity.
 */
public interface RefundActivityInjector {
  void inject(ECommerceRefundActivity activity);
}
