/*
 * Hands out the DeliveryCouponViewModelKey class name as a Dagger factory, with the instance get()
 * delegating to the static provideKey().
 */
package app.delivery.coupon.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryCouponViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    String key = DeliveryCouponViewModelKey.getClassName();
    // Throws NullPointerException if the key is ever null, so no null key reaches Dagger.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
