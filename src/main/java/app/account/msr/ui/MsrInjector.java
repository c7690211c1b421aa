/*
 * Declares one entry point that receives an MsrActivity so that its injectable members can be
 * filled in.
 */
package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrActivity;

public interface MsrInjector {
    void injectMsr(MsrActivity msrActivity);
}
