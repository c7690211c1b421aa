/*
 * Declares one method taking a ChooseBirthdayDialogFragment, through which an implementation
 * injects its dependencies.
 */
package app.profile.fragment.injector;

import com.jaldara.cn.account.me.profile.fragment.ChooseBirthdayDialogFragment;

public interface ChooseBirthdayDialogFragmentInjector {
    void injectChooseBirthdayDialogFragment(ChooseBirthdayDialogFragment fragment);
}
