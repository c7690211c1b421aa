package app.order.pending.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class PickupPendingOrderViewModelNameProvider implements Factory<String> {
  public PickupPendingOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns PickupPendingOrderViewModelName's string after passing
   * the null check.
   */
  public static String proxyV2() {
    String className = PickupPendingOrderViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
