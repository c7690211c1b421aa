/*
 * Declares one method that injects dependencies into a SelectStarGroupDialogFragment.
 */
package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.SelectStarGroupDialogFragment;

public interface SelectStarGroupMembersInjector {
    void injectMembers(SelectStarGroupDialogFragment instance);
}
