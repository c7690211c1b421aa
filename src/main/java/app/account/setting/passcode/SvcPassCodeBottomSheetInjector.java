/*
 * Declares one entry point that receives an SvcPassCodeBottomSheetDialogFragment so that its
 * injectable members can be filled in.
 */
package app.account.setting.passcode;

import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeBottomSheetDialogFragment;

public interface SvcPassCodeBottomSheetInjector {
    void injectSvcPassCodeBottomSheet(SvcPassCodeBottomSheetDialogFragment svcPassCodeBottomSheetDialogFragment);
}
