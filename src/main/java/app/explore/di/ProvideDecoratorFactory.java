/*
 * Supplies the store locator decorator. Each get() reads a Context from its provider and passes it
 * to provideStoreLocator, which asks StoreLocatorModule to build the decorator and returns that
 * result unchanged.
 */
package app.explore.di;

import android.content.Context;

import com.jaldara.cn.obletor.home.ui.ExploreStoreLocatorDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDecoratorFactory implements Factory<ExploreStoreLocatorDecorator> {
  public static ExploreStoreLocatorDecorator provideStoreLocator(StoreLocatorModule module,
      Context context) {
    ExploreStoreLocatorDecorator result = module.provideStoreLocator(context);
    // A null from the module throws here instead of being injected.
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  private final StoreLocatorModule module;

  private final Provider<Context> contextProvider;

  public ProvideDecoratorFactory(StoreLocatorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExploreStoreLocatorDecorator get() {
    return provideStoreLocator(module, contextProvider.get());
  }
}
