/*
 * Declares the single method that fills injected members of a DeregisterReasonFragment.
 */
package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonFragment;

public interface DeregisterReasonFragmentInjector {

    void inject(DeregisterReasonFragment instance);
}
