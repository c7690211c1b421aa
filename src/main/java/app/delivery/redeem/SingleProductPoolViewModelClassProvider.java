/*
 * Dagger factory that provides the single product pool view model's class name as a String. get
 * only delegates to the static accessor, so both paths return the same constant after its null
 * check.
 */
package app.delivery.redeem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleProductPoolViewModelClassProvider implements Factory<String> {
  @Override
  public String get() {
    return getSingleProductPoolViewModelClass();
  }

  /**
   * Reads the name from SingleProductPoolViewModelName and passes it through Preconditions.checkNotNullFromProvides first.
   */
  public static String getSingleProductPoolViewModelClass() {
    String instance = SingleProductPoolViewModelName.getSingleProductPoolViewModelName();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
