/*
 * Declares the one method that fills the injected fields of an AddPhysicalGiftCardActivity.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity;

public interface AddPhysicalGiftCardActivityInjector {
  void inject(AddPhysicalGiftCardActivity activity);
}
