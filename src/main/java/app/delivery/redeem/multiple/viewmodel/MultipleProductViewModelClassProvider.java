/*
 * Dagger factory that provides the multiple product view model's class name as a String. get only
 * delegates to the static accessor, so either path yields the same constant after its null check.
 */
package app.delivery.redeem.multiple.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleProductViewModelClassProvider implements Factory<String> {
  @Override
  public String get() {
    return getMultipleProductViewModelClass();
  }

  /**
   * Reads the name from MultipleProductViewModelName and passes it through Preconditions.checkNotNullFromProvides first.
   */
  public static String getMultipleProductViewModelClass() {
    String instance = MultipleProductViewModelName.getMultipleProductViewModelName();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
