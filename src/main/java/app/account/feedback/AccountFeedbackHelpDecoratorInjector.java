/*
 * Fills the decorator field of an AccountFeedbackHelpActivity for Dagger. injectMembers takes a
 * decorator from the stored Provider and hands it to injectDecorator. Because injectDecorator is
 * public and static, it can also be called directly with a decorator already in hand.
 */
package app.account.feedback;

import com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpActivity;
import com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpDecorator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountFeedbackHelpDecoratorInjector implements MembersInjector<AccountFeedbackHelpActivity> {
  private final Provider<AccountFeedbackHelpDecorator> decoratorProvider;

  public AccountFeedbackHelpDecoratorInjector(Provider<AccountFeedbackHelpDecorator> decoratorProvider) {
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public void injectMembers(AccountFeedbackHelpActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
  }

  public static void injectDecorator(AccountFeedbackHelpActivity instance,
      AccountFeedbackHelpDecorator decorator) {
    instance.decorator = decorator;
  }
}
