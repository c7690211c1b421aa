package app.mop.pickup2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupHistoryViewModelClassProvider implements Factory<String> {
  /**
   * Passes the name to the null check, then returns it unchanged.
   */
  public static String providePickupHistoryViewModelClass() {
    String name = PickupHistoryViewModelNames.providePickupHistoryViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return providePickupHistoryViewModelClass();
  }
}
