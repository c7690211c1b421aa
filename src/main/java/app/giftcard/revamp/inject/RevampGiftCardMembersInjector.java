/*
 * Contract with one inject method accepting a RevampGiftCardActivity instance.
 */
package app.giftcard.revamp.inject;

import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardActivity;

public interface RevampGiftCardMembersInjector {
  void inject(RevampGiftCardActivity instance);
}
