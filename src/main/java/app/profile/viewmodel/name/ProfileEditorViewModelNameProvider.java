/*
 * Dagger factory for the ProfileEditorViewModelName string. get calls the static proxyV2, which
 * throws through checkNotNullFromProvides on a null name.
 */
package app.profile.viewmodel.name;

public final class ProfileEditorViewModelNameProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return proxyV2();
  }

  public ProfileEditorViewModelNameProvider() {
  }

  public static String proxyV2() {
    String className = ProfileEditorViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
