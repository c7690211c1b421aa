package app.giftcard.reload;

import dagger.internal.Preconditions;

/**
 * Provides the qualified class name of the gift card reload view model.
 */
public final class ReloadViewModelNameProvider implements dagger.internal.Factory<String> {
  /**
   * Static accessor; the value always comes from ReloadViewModelNames.getViewModelName.
   */
  public static String provide() {
    String name = ReloadViewModelNames.getViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provide();
  }
}
