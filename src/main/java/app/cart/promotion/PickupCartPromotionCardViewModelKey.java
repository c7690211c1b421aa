/*
 * Supplies PickupCartPromotionCardViewModelName's class name as a Dagger factory value; get and
 * the static method both throw if it is null.
 */
package app.cart.promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupCartPromotionCardViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
    String str = PickupCartPromotionCardViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(str);
    return str;
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
