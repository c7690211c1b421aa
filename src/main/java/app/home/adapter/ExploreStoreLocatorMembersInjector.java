/*
 * Fills the decorator field of an ExploreStoreActivity. On each call, injectMembers fetches a
 * value from the provider and passes it to the static setter, which callers can also use directly
 * with a decorator they already hold.
 */
package app.home.adapter;

import com.jaldara.cn.obletor.home.ui.ExploreStoreActivity;
import com.jaldara.cn.obletor.home.ui.ExploreStoreLocatorDecorator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExploreStoreLocatorMembersInjector implements MembersInjector<ExploreStoreActivity> {
  private final Provider<ExploreStoreLocatorDecorator> locatorDecoratorProvider;

  public ExploreStoreLocatorMembersInjector(Provider<ExploreStoreLocatorDecorator> locatorDecoratorProvider) {
    this.locatorDecoratorProvider = locatorDecoratorProvider;
  }

  @Override
  public void injectMembers(ExploreStoreActivity instance) {
    injectLocatorDecorator(instance, locatorDecoratorProvider.get());
  }

  public static void injectLocatorDecorator(ExploreStoreActivity instance,
      ExploreStoreLocatorDecorator locatorDecorator) {
    // Assigns the field directly, so the field must stay public while the activity lives in
    // another package.
    instance.decorator = locatorDecorator;
  }
}
