/*
 * Contract with one void method taking a PickupShareCodeDialogFragment; implementers decide what
 * it sets.
 */
package app.mop.pickup2;

import com.jaldara.cn.mop.ui.pickup.PickupShareCodeDialogFragment;

public interface PickupShareCodeDialogInjector {
  void injectShareCodeDialog(PickupShareCodeDialogFragment pickupShareCodeDialogFragment);
}
