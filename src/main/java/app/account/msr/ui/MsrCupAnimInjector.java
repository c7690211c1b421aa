/*
 * Declares one entry point that receives an MsrCupAnimActivity so that its injectable members can
 * be filled in.
 */
package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrCupAnimActivity;

public interface MsrCupAnimInjector {
    void injectMsrCupAnim(MsrCupAnimActivity msrCupAnimActivity);
}
