/*
 * Declares the one method that fills the injected fields of a GiftCardCatalogActivity.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardCatalogActivity;

public interface GiftCardCatalogActivityInjector {
  void inject(GiftCardCatalogActivity activity);
}
