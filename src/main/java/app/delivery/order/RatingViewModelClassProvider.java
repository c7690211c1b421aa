package app.delivery.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingViewModelClassProvider implements Factory<String> {
  @Override
  public String get() {
    return getRatingViewModelClass();
  }

  /**
   * Reads the name from RatingViewModelName and passes it through Preconditions.checkNotNullFromProvides first.
   */
  public static String getRatingViewModelClass() {
    String instance = RatingViewModelName.getRatingViewModelName();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
