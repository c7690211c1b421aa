/*
 * A Dagger factory that supplies the PickupBagViewModelName class-name string; get() and the
 * static provideClassName return the same value, and a null would throw.
 */
package app.ecommerce.bag.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupBagViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(PickupBagViewModelName.className());
  }
}
