/*
 * Exposes the deregister reason view model class name as a Factory of String. get delegates to
 * provideViewModelName, which runs a not-null check before returning the name.
 */
package app.account.deregister.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeregisterReasonViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

    public static String provideViewModelName() {
        String viewModelName = DeregisterReasonViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }
}
