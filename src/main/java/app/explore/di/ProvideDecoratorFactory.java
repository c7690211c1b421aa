package app.explore.di;

import android.content.Context;

import com.jaldara.cn.obletor.home.ui.ExploreStoreLocatorDecorator;

public final class ProvideDecoratorFactory implements q.e.b_2<ExploreStoreLocatorDecorator> {
  /**
   * Builds the store-locator decorator from the given Context through the module and returns that
   * instance unchanged.
   */
  public static ExploreStoreLocatorDecorator provideStoreLocator(StoreLocatorModule module,
      Context context) {
    ExploreStoreLocatorDecorator result = module.provideStoreLocator(context);
    q.e.d.e(result);
    return result;
  }
}
