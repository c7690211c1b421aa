package app.account.uploadlog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class UploadLogViewModelNameProvider implements Factory<String> {
    /**
     * The value is passed to the null check before it is returned; the String cast changes nothing.
     */
    public static String provideViewModelName() {
        String viewModelName = UploadLogViewModelName.viewModelName();
        Preconditions.checkNotNullFromProvides(viewModelName);
        return (String) viewModelName;
    }

  @Override
  public String get() {
    return provideViewModelName();
  }
}
