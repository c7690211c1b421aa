package app.profile.viewmodel.name;

public final class ProfileEditorViewModelNameProvider implements q.e.b_2<String> {
  public ProfileEditorViewModelNameProvider() {
  }

  /**
   * Static, so it needs no instance. Passes ProfileEditorViewModelName's string through d.e.
   */
  public static String proxyV2() {
    String className = ProfileEditorViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
