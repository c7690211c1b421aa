/*
 * Offers that name string as a Factory. get calls the static provide, which rejects a null string
 * with an exception before returning it.
 */
package app.giftcard.pay.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardManageViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    String className = GiftCardManageViewModelClassName.className();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return provide();
  }
}
