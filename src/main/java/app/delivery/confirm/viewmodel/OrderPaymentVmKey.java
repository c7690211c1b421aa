/*
 * Supplies OrderPaymentVmName's class-name string as a Dagger String factory.
 * Preconditions.checkNotNullFromProvides throws on null, and get() returns the static method's
 * result.
 */
package app.delivery.confirm.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPaymentVmKey implements Factory<String> {

    public static String getViewModelKey() {
        String className = OrderPaymentVmName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
