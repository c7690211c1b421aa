/*
 * Supplies the class name from DeliveryGroupOrderCartViewModelName as a Dagger Factory<String>.
 * Both provide() and get() pass it through checkNotNullFromProvides, which throws on null.
 */
package o.x.a.delivery.group.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryGroupOrderCartViewModelKey implements Factory<String> {
  public static String provide() {
    String name = DeliveryGroupOrderCartViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provide();
  }
}
