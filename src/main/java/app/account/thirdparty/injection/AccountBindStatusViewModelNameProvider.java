/*
 * Exposes the account bind status view model class name as a Factory of String. get delegates to
 * provideViewModelName, which applies a not-null check before returning it.
 */
package app.account.thirdparty.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindStatusViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

    public static String provideViewModelName() {
        String viewModelName = AccountBindStatusViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }
}
