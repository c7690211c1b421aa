/*
 * Dagger factory whose get() and static viewModelKey() both return
 * BuyCardChooseAmountViewModelKey's class name, after a Preconditions null check that throws
 * NullPointerException on null.
 */
package app.giftcard.payment.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyCardChooseAmountViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    String key = BuyCardChooseAmountViewModelKey.viewModelClassName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
