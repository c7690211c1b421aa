/*
 * Serves that name string as a Factory. get delegates to provide, which throws on a null string
 * and otherwise returns it unchanged.
 */
package app.giftcard.revamp.reward.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarRewardViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    String className = StarRewardViewModelClassName.className();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }

  @Override
  public String get() {
    return provide();
  }
}
