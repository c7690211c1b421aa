/*
 * Declares one injection method that populates an AccountFeedbackHelpActivity instance.
 */
package app.account.feedback;

import com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpActivity;

public interface AccountFeedbackHelpActivityInjector {
  void inject(AccountFeedbackHelpActivity injectee);
}
