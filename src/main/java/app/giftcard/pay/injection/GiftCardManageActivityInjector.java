/*
 * Declares the one method that fills the injected fields of a GiftCardManageActivity.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardManageActivity;

public interface GiftCardManageActivityInjector {
  void inject(GiftCardManageActivity activity);
}
