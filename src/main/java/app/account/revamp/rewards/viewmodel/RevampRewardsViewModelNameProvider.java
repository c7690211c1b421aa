/*
 * Dagger Factory for that name. get() forwards to the static provider, which applies Dagger's
 * provides-null check, throwing NullPointerException on null, before returning the string.
 */
package app.account.revamp.rewards.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevampRewardsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelClassName();
  }

  public static String provideViewModelClassName() {
    String name = RevampRewardsViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }
}
