/*
 * Dagger factory that supplies the PickupHistoryOrderViewModelName string. get defers to the
 * static proxyV2, where checkNotNullFromProvides throws on a null name, so callers receive only a
 * non-null value.
 */
package app.order.history.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupHistoryOrderViewModelNameProvider implements Factory<String> {
  public PickupHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns PickupHistoryOrderViewModelName's string after the null check.
   */
  public static String proxyV2() {
    String className = PickupHistoryOrderViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
