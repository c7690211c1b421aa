/*
 * Gives a GiftCardTransactionDetailActivity its GiftCardTransactionDetailDecorator, the only field
 * this class injects. Each injectMembers call asks the held provider again. Injecting the same
 * activity twice can therefore swap in a different decorator unless the provider returns the same
 * one.
 */
package app.giftcard.pay.injection;

import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailActivity;
import com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailDecorator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GiftCardTransactionDetailActivityMembersInjector implements MembersInjector<GiftCardTransactionDetailActivity> {
  private final Provider<GiftCardTransactionDetailDecorator> decoratorProvider;

  public GiftCardTransactionDetailActivityMembersInjector(Provider<GiftCardTransactionDetailDecorator> decoratorProvider) {
    this.decoratorProvider = decoratorProvider;
  }

  public static MembersInjector<GiftCardTransactionDetailActivity> create(Provider<GiftCardTransactionDetailDecorator> decoratorProvider) {
    return new GiftCardTransactionDetailActivityMembersInjector(decoratorProvider);
  }

  @Override
  public void injectMembers(GiftCardTransactionDetailActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
  }

  public static void injectDecorator(GiftCardTransactionDetailActivity instance,
      GiftCardTransactionDetailDecorator decorator) {
    // Direct field write from another package, so the field must be public for this to compile.
    instance.decorator = decorator;
  }
}
