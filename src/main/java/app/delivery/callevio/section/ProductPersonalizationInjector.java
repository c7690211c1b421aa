/*
 * Declares one method through which a component supplies dependencies to the product
 * personalization bottom sheet fragment.
 */
package app.delivery.callevio.section;

import com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment;

public interface ProductPersonalizationInjector {
  void injectProductPersonalization(
      DeliveryProductPersonalizationBottomSheetDialogFragment deliveryProductPersonalizationBottomSheetDialogFragment);
}
