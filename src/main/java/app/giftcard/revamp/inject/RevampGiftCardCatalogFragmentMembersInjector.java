/*
 * Contract with one inject method accepting a RevampGiftCardCatalogFragment instance.
 */
package app.giftcard.revamp.inject;

import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogFragment;

public interface RevampGiftCardCatalogFragmentMembersInjector {
  void inject(RevampGiftCardCatalogFragment instance);
}
