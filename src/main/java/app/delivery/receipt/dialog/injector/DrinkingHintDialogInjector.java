/*
 * Declares a single abstract method through which callers hand in an existing drinking hint bottom
 * sheet dialog fragment.
 */
package app.delivery.receipt.dialog.injector;

import com.jaldara.cn.delivery.receipt.fragment.DeliveryDrinkingHintBottomSheetDialogFragment;

public abstract interface DrinkingHintDialogInjector {
  abstract public void injectDrinkingHintDialog(DeliveryDrinkingHintBottomSheetDialogFragment instance) ;
}
