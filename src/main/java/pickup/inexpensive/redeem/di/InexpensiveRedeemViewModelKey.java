/*
 * Acts as a Dagger factory for the redeem view model's class-name string. get() delegates to
 * provide(), which fails on a null name instead of returning it.
 */
package pickup.inexpensive.redeem.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InexpensiveRedeemViewModelKey implements Factory<String> {
  public static String provide() {
    String key = InexpensiveRedeemViewModelName.className();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provide();
  }
}
