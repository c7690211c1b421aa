/*
 * Exposes that name string as a Factory. get delegates to the static provide, which throws if the
 * string is null and otherwise returns it.
 */
package app.giftcard.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SRKitReloadViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    String className = SRKitReloadViewModelClassName.className();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return provide();
  }
}
