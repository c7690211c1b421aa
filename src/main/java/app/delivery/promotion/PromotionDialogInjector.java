/*
 * Declares one method for injecting dependencies into the delivery promotion dialog fragment.
 */
package app.delivery.promotion;

import com.jaldara.cn.delivery.ui.promotion.DeliveryPromotionDialogFragment;

public interface PromotionDialogInjector {
  void injectPromotionDialog(
      DeliveryPromotionDialogFragment deliveryPromotionDialogFragment);
}
