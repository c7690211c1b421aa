/*
 * Declares the single method that fills injected members of an AccountBindStatusFragment.
 */
package app.account.thirdparty.injection;

import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusFragment;

public interface AccountBindStatusFragmentInjector {

    void inject(AccountBindStatusFragment instance);
}
