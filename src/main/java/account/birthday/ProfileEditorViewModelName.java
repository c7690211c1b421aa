/*
 * Returns the fully qualified class name of the profile editor view model as a fixed string.
 */
package account.birthday;

public final class ProfileEditorViewModelName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.account.ui.setting.profile.ProfileEditorViewModel";
    }
}
