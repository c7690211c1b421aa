/*
 * Declares the single method that fills injected members of a DeregisterMobileVerifyActivity.
 */
package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterMobileVerifyActivity;

public interface DeregisterMobileVerifyActivityInjector {

    void inject(DeregisterMobileVerifyActivity instance);
}
