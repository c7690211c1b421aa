/*
 * Declares one method that injects dependencies into a SelectStarDialogFragment.
 */
package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.SelectStarDialogFragment;

public interface SelectStarMembersInjector {
    void injectMembers(SelectStarDialogFragment instance);
}
