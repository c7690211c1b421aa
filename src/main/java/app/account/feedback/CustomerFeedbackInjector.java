package app.account.feedback;

import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity;
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackDecorator;

import api.AccountBffApi;

import q.b_2;

public final class CustomerFeedbackInjector implements b_2<CustomerFeedbackActivity> {
  /**
   * The argument named presenter is stored in `unifiedBffApiService`; no presenter field is set.
   */
  public static void injectPresenter(CustomerFeedbackActivity instance, AccountBffApi presenter) {
    instance.unifiedBffApiService = presenter;
  }

  /**
   * Writes the field directly with no null check, replacing any decorator set earlier.
   */
  public static void injectDecorator(CustomerFeedbackActivity instance,
      CustomerFeedbackDecorator decorator) {
    instance.decorator = decorator;
  }
}
