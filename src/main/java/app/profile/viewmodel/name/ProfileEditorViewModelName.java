/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.profile.viewmodel.name;

public final class ProfileEditorViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel";
  }
}
