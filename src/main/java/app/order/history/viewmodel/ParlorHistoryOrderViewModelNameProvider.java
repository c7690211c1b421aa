/*
 * Dagger factory that supplies the ParlorHistoryOrderViewModelName string. get defers to the
 * static proxyV2, where checkNotNullFromProvides throws on a null name, so callers receive only a
 * non-null value.
 */
package app.order.history.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParlorHistoryOrderViewModelNameProvider implements Factory<String> {
  public ParlorHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns ParlorHistoryOrderViewModelName's string after the null check.
   */
  public static String proxyV2() {
    String className = ParlorHistoryOrderViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
