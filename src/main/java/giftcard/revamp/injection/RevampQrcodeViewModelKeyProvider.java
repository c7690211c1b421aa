package giftcard.revamp.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** A creation functor for the model key of {@link RevampQrcodeViewModel} */
public final class RevampQrcodeViewModelKeyProvider implements Factory<String> {
  /**
   * Supplies the view model class name as the key for RevampQrcodeViewModel.
   */
  public static String provideViewModelClassName() {
    String className = RevampQrcodeViewModelNames.viewModelClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
