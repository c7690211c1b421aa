/*
 * Exposes that class name through a Dagger Factory. Both get() and the static provider return it
 * after Dagger's provides-null check, which throws NullPointerException on null.
 */
package app.account.benefits.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarTransactionViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelClassName();
  }

  public static String provideViewModelClassName() {
    String name = StarTransactionViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }
}
