package app.home.adapter;

import com.jaldara.cn.obletor.home.ui.ExploreStoreActivity;
import com.jaldara.cn.obletor.home.ui.ExploreStoreLocatorDecorator;

import q.b_2;

public final class ExploreStoreLocatorMembersInjector implements b_2<ExploreStoreActivity> {
  public static void injectLocatorDecorator(ExploreStoreActivity instance,
      ExploreStoreLocatorDecorator locatorDecorator) {
    // Plain field assignment, so the decorator field must stay visible from this package.
    instance.decorator = locatorDecorator;
  }
}
