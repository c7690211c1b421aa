/*
 * Acts as a Dagger factory for the single-pool customization view model's class-name string. get()
 * delegates to provide(), which checks the name is non-null before returning it.
 */
package pickup.product.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupSingleProductPoolProductCustomizationViewModelKey implements Factory<String> {
  public static String provide() {
    String key = PickupSingleProductPoolProductCustomizationViewModelName.className();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provide();
  }
}
