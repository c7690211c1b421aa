/*
 * Declares one method taking a ModifyAvatarActivity, through which an implementation injects its
 * dependencies.
 */
package app.profile.injector;

import com.jaldara.cn.account.me.profile.activity.ModifyAvatarActivity;

public interface ModifyAvatarActivityInjector {
    void injectModifyAvatarActivity(ModifyAvatarActivity activity);
}
