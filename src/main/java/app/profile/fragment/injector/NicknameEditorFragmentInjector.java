/*
 * Declares one method taking a NicknameEditorFragment, through which an implementation injects its
 * dependencies.
 */
package app.profile.fragment.injector;

import com.jaldara.cn.account.me.profile.fragment.NicknameEditorFragment;

public interface NicknameEditorFragmentInjector {
    void injectNicknameEditorFragment(NicknameEditorFragment fragment);
}
