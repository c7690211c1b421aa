/*
 * Declares the one method that fills the injected fields of an SvcPurchaseActivity.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.SvcPurchaseActivity;

public interface SvcPurchaseActivityInjector {
  void inject(SvcPurchaseActivity activity);
}
