package app.order.pending.mall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class CoffeeMallPendingViewModelNameProvider implements Factory<String> {
  public CoffeeMallPendingViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns CoffeeMallPendingViewModelName's string after passing the null check.
   */
  public static String proxyV2() {
    String className = CoffeeMallPendingViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
