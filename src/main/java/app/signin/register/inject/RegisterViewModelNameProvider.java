package app.signin.register.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModelNameProvider implements Factory<String> {
  /**
   * Returns the fixed class name above after passing it to d.e.
   */
  public static String provideViewModelClassName() {
    String className = RegisterViewModelClassName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
