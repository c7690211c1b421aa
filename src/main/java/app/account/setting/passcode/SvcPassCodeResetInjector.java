/*
 * Declares one entry point that receives an SvcPassCodeResetActivity so that its injectable
 * members can be filled in.
 */
package app.account.setting.passcode;

import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetActivity;

public interface SvcPassCodeResetInjector {
    void injectSvcPassCodeReset(SvcPassCodeResetActivity svcPassCodeResetActivity);
}
