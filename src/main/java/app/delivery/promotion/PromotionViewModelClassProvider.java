package app.delivery.promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionViewModelClassProvider implements Factory<String> {
  @Override
  public String get() {
    return getPromotionViewModelClass();
  }

  /**
   * Reads the name from PromotionViewModelName and passes it through Preconditions.checkNotNullFromProvides first.
   */
  public static String getPromotionViewModelClass() {
    String instance = PromotionViewModelName.getPromotionViewModelName();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
