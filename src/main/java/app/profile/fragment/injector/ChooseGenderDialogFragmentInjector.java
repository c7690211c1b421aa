/*
 * Declares one method taking a ChooseGenderDialogFragment, through which an implementation injects
 * its dependencies.
 */
package app.profile.fragment.injector;

import com.jaldara.cn.account.me.profile.fragment.ChooseGenderDialogFragment;

public interface ChooseGenderDialogFragmentInjector {
    void injectChooseGenderDialogFragment(ChooseGenderDialogFragment fragment);
}
