/*
 * Dagger factory whose static provideViewModelKey, and get() through it, return
 * InvoiceSuccessViewModelKey's class-name string after a non-null check.
 */
package app.invoice.batch.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceSuccessViewModelKeyProvider implements Factory<String> {
  public static String provideViewModelKey() {
    String key = InvoiceSuccessViewModelKey.viewModelName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
