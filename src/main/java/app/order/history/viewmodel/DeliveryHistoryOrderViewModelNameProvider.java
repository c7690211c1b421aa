/*
 * Dagger factory that supplies the DeliveryHistoryOrderViewModelName string. get defers to the
 * static proxyV2, where checkNotNullFromProvides throws on a null name, so callers receive only a
 * non-null value.
 */
package app.order.history.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryHistoryOrderViewModelNameProvider implements Factory<String> {
  public DeliveryHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns DeliveryHistoryOrderViewModelName's string after the null check.
   */
  public static String proxyV2() {
    String className = DeliveryHistoryOrderViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
