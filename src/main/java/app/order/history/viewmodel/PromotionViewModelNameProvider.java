package app.order.history.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionViewModelNameProvider implements Factory<String> {
  public PromotionViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns PromotionViewModelName's string after passing the null check.
   */
  public static String proxyV2() {
    String className = PromotionViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return proxyV2();
  }
}
