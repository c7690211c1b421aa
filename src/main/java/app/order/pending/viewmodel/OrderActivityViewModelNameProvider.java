package app.order.pending.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class OrderActivityViewModelNameProvider implements Factory<String> {
  public OrderActivityViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns OrderActivityViewModelName's string after passing the null check.
   */
  public static String proxyV2() {
    String className = OrderActivityViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
