/*
 * Dagger factory whose get() and static provideViewModelKey both return AccountViewModelKey's
 * class-name string after a non-null check.
 */
package app.account.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    String key = AccountViewModelKey.viewModelName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
