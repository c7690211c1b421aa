/*
 * Declares one method for injecting dependencies into the rating dialog fragment.
 */
package app.delivery.order;

import com.jaldara.cn.delivery.ui.order.DeliveryRatingDialogFragment;

public interface RatingDialogInjector {
  void injectRatingDialog(DeliveryRatingDialogFragment deliveryRatingDialogFragment);
}
