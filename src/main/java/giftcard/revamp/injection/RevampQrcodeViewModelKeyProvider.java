package giftcard.revamp.injection;

import q.e.b_2;
import q.e.d;

/** A creation functor for the model key of {@link RevampQrcodeViewModel} */
public final class RevampQrcodeViewModelKeyProvider implements b_2<String> {
  /**
   * Supplies the view model class name as the key for RevampQrcodeViewModel.
   */
  public static String provideViewModelClassName() {
    String className = RevampQrcodeViewModelNames.viewModelClassName();
    d.e(className);
    return className;
  }
}
