/*
 * Dagger factory whose get() and static provideViewModelKey both return BatchInvoiceViewModelKey's
 * class-name string after a non-null check.
 */
package app.invoice.batch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchInvoiceViewModelKeyProvider implements Factory<String> {
  public static String provideViewModelKey() {
    String key = BatchInvoiceViewModelKey.viewModelName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
