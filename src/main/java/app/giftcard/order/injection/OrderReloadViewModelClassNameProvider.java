/*
 * Wraps that name string as a Factory. Both get and the static provide return it only after a
 * non-null check, which throws if the string is null.
 */
package app.giftcard.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReloadViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    String className = OrderReloadViewModelClassName.className();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return provide();
  }
}
