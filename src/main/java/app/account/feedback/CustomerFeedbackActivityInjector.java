/*
 * Declares one injection method that populates a CustomerFeedbackActivity instance.
 */
package app.account.feedback;

import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity;

public interface CustomerFeedbackActivityInjector {
  void inject(CustomerFeedbackActivity injectee);
}
