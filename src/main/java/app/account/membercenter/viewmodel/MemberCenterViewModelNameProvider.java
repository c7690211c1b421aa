/*
 * Dagger Factory for that name. get() delegates to the static provider, which runs Dagger's
 * provides-null check on the string before returning it.
 */
package app.account.membercenter.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelClassName();
  }

  public static String provideViewModelClassName() {
    String name = MemberCenterViewModelName.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }
}
