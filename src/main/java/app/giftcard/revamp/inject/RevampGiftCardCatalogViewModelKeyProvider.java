/*
 * Dagger factory whose get() and static viewModelKey() return RevampGiftCardCatalogViewModelKey's
 * class name after a Preconditions null check that throws on null.
 */
package app.giftcard.revamp.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampGiftCardCatalogViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    String key = RevampGiftCardCatalogViewModelKey.viewModelClassName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
