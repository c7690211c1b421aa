/*
 * Contract with one inject method accepting a BuyCardPayFragment instance.
 */
package app.giftcard.payment.inject;

import com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardPayFragment;

public interface BuyCardPayFragmentMembersInjector {
    void inject(BuyCardPayFragment instance);
}
