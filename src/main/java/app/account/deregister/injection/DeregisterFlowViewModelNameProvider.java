/*
 * Exposes the deregister flow view model class name as a Factory of String. get delegates to
 * provideViewModelName, which applies a not-null check before returning the name.
 */
package app.account.deregister.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeregisterFlowViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

    public static String provideViewModelName() {
        String viewModelName = DeregisterFlowViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }
}
