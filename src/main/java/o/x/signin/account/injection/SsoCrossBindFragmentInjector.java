/*
 * Declares one method that fills in an SsoCrossBindFragment's injected dependencies.
 */
package o.x.signin.account.injection;

import com.jaldara.cn.ui.signIn.account.SsoCrossBindFragment;

public interface SsoCrossBindFragmentInjector {
    void inject(SsoCrossBindFragment ssoCrossBindFragment);
}
