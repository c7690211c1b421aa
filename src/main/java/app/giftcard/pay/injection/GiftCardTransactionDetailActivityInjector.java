/*
 * Declares the one method that fills the injected fields of a GiftCardTransactionDetailActivity.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailActivity;

public interface GiftCardTransactionDetailActivityInjector {
  void inject(GiftCardTransactionDetailActivity activity);
}
