/*
 * Acts as a Dagger factory for the menu header view model's class-name string. get() delegates to
 * provide(), which checks the name is non-null.
 */
package pickup.menu.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupMenuHeaderViewModelKey implements Factory<String> {
  public static String provide() {
    String key = PickupMenuHeaderViewModelName.className();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provide();
  }
}
