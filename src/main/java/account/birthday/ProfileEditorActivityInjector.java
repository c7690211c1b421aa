/*
 * Declares the single method that fills injected members of a ProfileEditorActivity.
 */
package account.birthday;

import com.jaldara.cn.account.ui.setting.profile.ProfileEditorActivity;

public interface ProfileEditorActivityInjector {

    void inject(ProfileEditorActivity instance);
}
