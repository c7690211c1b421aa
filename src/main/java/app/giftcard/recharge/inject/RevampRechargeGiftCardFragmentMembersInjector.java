/*
 * Contract with one inject method that receives a RevampRechargeGiftCardFragment instance.
 */
package app.giftcard.recharge.inject;

import com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment;

public interface RevampRechargeGiftCardFragmentMembersInjector {
  void inject(RevampRechargeGiftCardFragment instance);
}
