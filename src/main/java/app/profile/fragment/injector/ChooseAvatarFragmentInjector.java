/*
 * Declares one method taking a ChooseAvatarFragment, through which an implementation injects its
 * dependencies.
 */
package app.profile.fragment.injector;

import com.jaldara.cn.account.me.profile.fragment.ChooseAvatarFragment;

public interface ChooseAvatarFragmentInjector {
    void injectChooseAvatarFragment(ChooseAvatarFragment fragment);
}
