/*
 * Declares the one method that fills the injected fields of an SRKitPurchaseActivity.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.SRKitPurchaseActivity;

public interface SRKitPurchaseActivityInjector {
  void inject(SRKitPurchaseActivity activity);
}
