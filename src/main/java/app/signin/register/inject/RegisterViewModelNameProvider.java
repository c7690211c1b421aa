package app.signin.register.inject;

import q.e.b_2;
import q.e.d;

public final class RegisterViewModelNameProvider implements b_2<String> {
  /**
   * Returns the fixed class name above after passing it to d.e.
   */
  public static String provideViewModelClassName() {
    String className = RegisterViewModelClassName.getViewModelClassName();
    d.e(className);
    return className;
  }
}
