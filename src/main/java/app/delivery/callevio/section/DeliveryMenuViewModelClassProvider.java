/*
 * Dagger factory that supplies the menu view model's class name as a String binding. Both get and
 * the static accessor return the same null-checked constant, so code without a factory instance
 * can call the static form.
 */
package app.delivery.callevio.section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryMenuViewModelClassProvider implements Factory<String> {
  @Override
  public String get() {
    return getDeliveryMenuViewModelClass();
  }

  /**
   * Reads the name from DeliveryMenuViewModelName and passes it through Preconditions.checkNotNullFromProvides first.
   */
  public static String getDeliveryMenuViewModelClass() {
    String instance = DeliveryMenuViewModelName.getDeliveryMenuViewModelName();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
