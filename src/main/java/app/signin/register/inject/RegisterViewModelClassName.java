package app.signin.register.inject;

public final class RegisterViewModelClassName {
  /**
   * This is a plain string, so renaming or moving RegisterViewModel will not update it and it must
   * be kept in step by hand.
   */
  public static String getViewModelClassName() {
    return "com.jaldara.cn.ui.signIn.register.RegisterViewModel";
  }
}
