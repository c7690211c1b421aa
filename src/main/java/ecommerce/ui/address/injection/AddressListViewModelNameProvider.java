/*
 * A Dagger factory that supplies the AddressListViewModelName class-name string; get() and the
 * static provideClassName return the same value, and a null would throw.
 */
package ecommerce.ui.address.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(AddressListViewModelName.className());
  }
}
