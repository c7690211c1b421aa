/*
 * Exposes the change password view model class name as a Factory of String. get delegates to
 * provideViewModelName, which applies a not-null check before returning it.
 */
package app.account.password.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }


    public static String provideViewModelName() {
        String viewModelName = ChangePasswordViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }
}
