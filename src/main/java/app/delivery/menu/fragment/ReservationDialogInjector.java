/*
 * Declares one method for injecting dependencies into the reservation dialog fragment.
 */
package app.delivery.menu.fragment;

import com.jaldara.cn.delivery.ui.menu.fragment.DeliveryReservationDialogFragment;

public interface ReservationDialogInjector {
  void injectReservationDialog(
      DeliveryReservationDialogFragment deliveryReservationDialogFragment);
}
