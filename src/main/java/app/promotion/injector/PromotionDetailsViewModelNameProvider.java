/*
 * Dagger factory for the PromotionDetailsViewModelName string. get calls the static proxyV2, which
 * rejects a null name through checkNotNullFromProvides.
 */
package app.promotion.injector;

import dagger.internal.Factory;

public final class PromotionDetailsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return proxyV2();
  }

  public static String proxyV2() {
    String className = PromotionDetailsViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
