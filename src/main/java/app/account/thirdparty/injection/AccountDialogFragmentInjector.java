/*
 * Declares the single method that fills injected members of an AccountDialogFragment.
 */
package app.account.thirdparty.injection;

import com.jaldara.cn.account.ui.setting.thirdparty.AccountDialogFragment;

public interface AccountDialogFragmentInjector {

    void inject(AccountDialogFragment instance);
}
