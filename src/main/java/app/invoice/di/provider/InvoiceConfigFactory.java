/*
 * Dagger factory for InvoiceUnifiedBffApi, taken from InvoiceModule.provideUnifiedBffApiService
 * with no other inputs. get() delegates to the static provideConfig.
 */
package app.invoice.di.provider;

import com.jaldara.cn.account.invoice.di.InvoiceModule;

import invoice.data.api.InvoiceUnifiedBffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceConfigFactory implements Factory<InvoiceUnifiedBffApi> {
  private final InvoiceModule instance;

  public InvoiceConfigFactory(InvoiceModule instance) {
    this.instance = instance;
  }

  @Override
  public InvoiceUnifiedBffApi get() {
    return provideConfig(instance);
  }

  public static InvoiceUnifiedBffApi provideConfig(InvoiceModule instance) {
    InvoiceUnifiedBffApi api = instance.provideUnifiedBffApiService();
    // Throws NullPointerException if the module returns null, so null never reaches consumers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
