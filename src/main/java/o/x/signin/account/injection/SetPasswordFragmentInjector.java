/*
 * Declares one method that fills in a SetPasswordFragment's injected dependencies.
 */
package o.x.signin.account.injection;

import com.jaldara.cn.ui.signIn.account.SetPasswordFragment;

public interface SetPasswordFragmentInjector {
    void inject(SetPasswordFragment setPasswordFragment);
}
