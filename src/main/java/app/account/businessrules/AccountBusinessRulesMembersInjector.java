/*
 * Uses Dagger's MembersInjector contract to fill the decorator field of an
 * AccountBusinessRulesActivity. The constructor keeps a provider, and each injectMembers call
 * takes one decorator from it and passes it to the static setter, which callers can also use
 * directly.
 */
package app.account.businessrules;

import com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesActivity;
import com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesDecorator;

import dagger.MembersInjector;

public final class AccountBusinessRulesMembersInjector implements MembersInjector<AccountBusinessRulesActivity> {
  /**
   * Read once per injectMembers call; the provider decides whether that gives a new or a shared
   * decorator.
   */
  private final javax.inject.Provider<AccountBusinessRulesDecorator> decoratorProvider;

  public AccountBusinessRulesMembersInjector(javax.inject.Provider<AccountBusinessRulesDecorator> decoratorProvider) {
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public void injectMembers(AccountBusinessRulesActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
  }

    /**
     * A plain field write with no null check, so a null decorator is stored as given; the field
     * must be public, because the activity is in another package.
     */
    public static void injectDecorator(AccountBusinessRulesActivity instance, AccountBusinessRulesDecorator decorator) {
        instance.decorator = decorator;
    }
}
