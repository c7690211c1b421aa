/*
 * Declares the single method that fills injected members of an AccountBindStatusActivity.
 */
package app.account.thirdparty.injection;

import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusActivity;

public interface AccountBindStatusActivityInjector {

    void inject(AccountBindStatusActivity instance);
}
