/*
 * Exposes the profile editor view model class name as a Factory of String. get delegates to
 * provideViewModelName, which runs the name through a not-null check before returning it.
 */
package account.birthday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditorViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }


    public static String provideViewModelName() {
        String viewModelName = ProfileEditorViewModelName.getViewModelClassName();
        Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }
}
