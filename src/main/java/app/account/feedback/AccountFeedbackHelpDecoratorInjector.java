package app.account.feedback;

import com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpActivity;
import com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpDecorator;

import q.b_2;

public final class AccountFeedbackHelpDecoratorInjector implements b_2<AccountFeedbackHelpActivity> {
  /**
   * Writes the field directly with no null check, replacing any decorator set earlier.
   */
  public static void injectDecorator(AccountFeedbackHelpActivity instance,
      AccountFeedbackHelpDecorator decorator) {
    instance.decorator = decorator;
  }
}
