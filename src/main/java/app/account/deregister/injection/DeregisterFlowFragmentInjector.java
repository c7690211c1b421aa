/*
 * Declares the single method that fills injected members of a DeregisterFlowFragment.
 */
package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterFlowFragment;

public interface DeregisterFlowFragmentInjector {

    void inject(DeregisterFlowFragment instance);
}
