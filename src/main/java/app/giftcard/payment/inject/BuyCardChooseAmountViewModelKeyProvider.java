package app.giftcard.payment.inject;

import q.e.b_2;
import q.e.d;

/**
 * Returns the same key string that it first passes to d.e.
 */
public final class BuyCardChooseAmountViewModelKeyProvider implements b_2<String> {
  public static String viewModelKey() {
    String key = BuyCardChooseAmountViewModelKey.viewModelClassName();
    d.e(key);
    return key;
  }
}
