/*
 * Exposes that view model name as a Dagger Factory of String; get defers to the static method.
 */
package app.account.setting.passcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentPassCodeViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelName();
  }

    public static String provideViewModelName() {
        String viewModelName = PaymentPassCodeViewModelName.viewModelName();
        // Throws NullPointerException if the name is null; the literal source means the check
        // always passes.
        Preconditions.checkNotNullFromProvides(viewModelName);
        return (String) viewModelName;
    }
}
