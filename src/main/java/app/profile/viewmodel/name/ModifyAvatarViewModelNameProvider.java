/*
 * Dagger factory for the ModifyAvatarViewModelName string. get calls the static proxyV2, which
 * throws through checkNotNullFromProvides on a null name.
 */
package app.profile.viewmodel.name;

public final class ModifyAvatarViewModelNameProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return proxyV2();
  }

  public ModifyAvatarViewModelNameProvider() {
  }

  public static String proxyV2() {
    String className = ModifyAvatarViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
