/*
 * Dagger factory that supplies the DeliveryPendingOrderViewModelName string. get defers to the
 * static proxyV2, where checkNotNullFromProvides throws on a null name, so callers receive only a
 * non-null value.
 */
package app.order.pending.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class DeliveryPendingOrderViewModelNameProvider implements Factory<String> {
  public DeliveryPendingOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns DeliveryPendingOrderViewModelName's string after the null check.
   */
  public static String proxyV2() {
    String className = DeliveryPendingOrderViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
