/*
 * Dagger factory whose static provideViewModelKey, and get() through it, return
 * HistoryInvoiceViewModelKey's class-name string after a non-null check.
 */
package app.invoice.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryInvoiceViewModelKeyProvider implements Factory<String> {
  public static String provideViewModelKey() {
    String key = HistoryInvoiceViewModelKey.viewModelName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
