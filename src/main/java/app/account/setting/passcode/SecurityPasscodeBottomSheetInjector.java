/*
 * Declares one entry point that receives a SecurityPasscodeBottomSheetDialogFragment so that its
 * injectable members can be filled in.
 */
package app.account.setting.passcode;

import com.jaldara.cn.account.ui.setting.passcode.SecurityPasscodeBottomSheetDialogFragment;

public interface SecurityPasscodeBottomSheetInjector {
    void injectSecurityPasscodeBottomSheet(SecurityPasscodeBottomSheetDialogFragment securityPasscodeBottomSheetDialogFragment);
}
