package app.profile.viewmodel.name;

public final class ModifyAvatarViewModelNameProvider implements q.e.b_2<String> {
  public ModifyAvatarViewModelNameProvider() {
  }

  /**
   * Static, so it needs no instance. Passes ModifyAvatarViewModelName's string through d.e.
   */
  public static String proxyV2() {
    String className = ModifyAvatarViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
