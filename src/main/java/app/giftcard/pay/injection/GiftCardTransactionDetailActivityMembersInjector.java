package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailActivity;
import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailDecorator;

import dagger.MembersInjector;

/**
 * Writes one field. The activity is in another package, so decorator must be public.
 */
public final class GiftCardTransactionDetailActivityMembersInjector implements MembersInjector<GiftCardTransactionDetailActivity> {
  /**
   * Assigns the decorator without copying or a null check.
   */
  public static void injectDecorator(GiftCardTransactionDetailActivity instance,
      GiftCardTransactionDetailDecorator decorator) {
    instance.decorator = decorator;
  }
}
