/*
 * Declares one method that fills in an AccountLoginDialogFragment's injected dependencies.
 */
package o.x.signin.account.injection;

import com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment;

public interface AccountLoginDialogFragmentInjector {
    void inject(AccountLoginDialogFragment accountLoginDialogFragment);
}
