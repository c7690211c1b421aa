package app.home.room.payment;

import com.jaldara.cn.home.room.payment.RoomPaymentDialogFragment;

/**
 * Injector of RoomPaymentDialogFragment: the fragment component implements it and
 * Hilt_RoomPaymentDialogFragment casts its generated component to it.
 */
public interface RoomPaymentDialogInjector {
  void inject(RoomPaymentDialogFragment fragment);
}
