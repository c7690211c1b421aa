/*
 * Contract with one inject method that receives a BuyCardChooseAmountFragment instance.
 */
package app.giftcard.payment.inject;

import com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountFragment;

public interface BuyCardChooseAmountFragmentMembersInjector {
    void inject(BuyCardChooseAmountFragment instance);
}
