/*
 * Fills two fields of a CustomerFeedbackActivity for Dagger. injectMembers takes one value from
 * each stored Provider, the decorator first and then the AccountBffApi. It assigns each value
 * through a public static helper, and either helper can also be called on its own.
 */
package app.account.feedback;

import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity;
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackDecorator;

import api.AccountBffApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomerFeedbackInjector implements MembersInjector<CustomerFeedbackActivity> {
  private final Provider<CustomerFeedbackDecorator> decoratorProvider;
  private final Provider<AccountBffApi> presenterProvider;

  public CustomerFeedbackInjector(Provider<CustomerFeedbackDecorator> decoratorProvider,
      Provider<AccountBffApi> presenterProvider) {
    this.decoratorProvider = decoratorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomerFeedbackActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The AccountBffApi passed in is assigned to the activity's unifiedBffApiService field.
   */
  public static void injectPresenter(CustomerFeedbackActivity instance, AccountBffApi presenter) {
    instance.unifiedBffApiService = presenter;
  }

  public static void injectDecorator(CustomerFeedbackActivity instance,
      CustomerFeedbackDecorator decorator) {
    instance.decorator = decorator;
  }
}
