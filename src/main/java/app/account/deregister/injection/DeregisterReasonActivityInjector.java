/*
 * Declares the single method that fills injected members of a DeregisterReasonActivity.
 */
package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonActivity;

public interface DeregisterReasonActivityInjector {

    void inject(DeregisterReasonActivity instance);
}
