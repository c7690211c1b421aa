/*
 * Acts as a Dagger factory for the payment view model's class-name string: get() and provide()
 * both return the name after a non-null check.
 */
package app.pickup.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupOrderPaymentViewModelKey implements Factory<String> {
  public static String provide() {
    String key = PickupOrderPaymentViewModelName.className();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provide();
  }
}
