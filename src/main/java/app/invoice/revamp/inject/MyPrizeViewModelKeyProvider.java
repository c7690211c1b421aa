/*
 * Dagger factory whose static provideViewModelKey, and get() through it, return
 * MyPrizeViewModelKey's class-name string after a non-null check.
 */
package app.invoice.revamp.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPrizeViewModelKeyProvider implements Factory<String> {
  public static String provideViewModelKey() {
    String key = MyPrizeViewModelKey.viewModelName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
