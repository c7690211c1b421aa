/*
 * Declares the one method that fills the injected fields of a GiftCardTransactionActivity.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionActivity;

public interface GiftCardTransactionActivityInjector {
  void inject(GiftCardTransactionActivity activity);
}
