/*
 * Declares one entry point that receives an MsrCardsFragment so that its injectable members can be
 * filled in.
 */
package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrCardsFragment;

public interface MsrCardsInjector {
    void injectMsrCards(MsrCardsFragment msrCardsFragment);
}
