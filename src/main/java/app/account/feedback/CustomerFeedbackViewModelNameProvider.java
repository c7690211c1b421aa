package app.account.feedback;

import q.e.b_2;
import q.e.d;

public final class CustomerFeedbackViewModelNameProvider implements b_2<String> {
  /**
   * Reads the name from CustomerFeedbackViewModelName so the string lives in one place.
   */
  public static String provideViewModelClassName() {
    String name = CustomerFeedbackViewModelName.getViewModelClassName();
    d.e(name);
    return name;
  }
}
