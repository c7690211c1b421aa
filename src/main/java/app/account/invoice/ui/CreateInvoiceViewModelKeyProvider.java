/*
 * Dagger factory whose static provideViewModelKey, and get() through it, return
 * CreateInvoiceViewModelKey's class-name string after a non-null check.
 */
package app.account.invoice.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateInvoiceViewModelKeyProvider implements Factory<String> {
  public static String provideViewModelKey() {
    String key = CreateInvoiceViewModelKey.viewModelName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
