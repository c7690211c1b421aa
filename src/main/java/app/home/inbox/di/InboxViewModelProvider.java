/*
 * Dagger factory supplying the inbox view model class name string. Both get and the static provide
 * null-check it.
 */
package app.home.inbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxViewModelProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InboxViewModelClassName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
