/*
 * Exposes the forgot password view model class name as a Factory of String. get delegates to
 * provideViewModelName, which runs a not-null check before returning the name.
 */
package app.account.password.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }


    public static String provideViewModelName() {
        String viewModelName = ForgotPasswordViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }
}
