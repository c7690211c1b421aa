/*
 * Wraps that name string as a Factory. Both get and provide pass it through a non-null check
 * before returning, so they never yield null.
 */
package app.giftcard.revamp.recharge.names;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampReloadViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    String className = RevampReloadViewModelClassName.className();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return provide();
  }
}
