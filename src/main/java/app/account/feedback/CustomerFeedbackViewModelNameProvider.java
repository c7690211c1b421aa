/*
 * Dagger Factory for that name. get() delegates to the static provider, which rejects a null
 * result through Dagger's provides-null check before returning.
 */
package app.account.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class CustomerFeedbackViewModelNameProvider implements Factory<String> {
  public static String provideViewModelClassName() {
    String name = CustomerFeedbackViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provideViewModelClassName();
  }
}
