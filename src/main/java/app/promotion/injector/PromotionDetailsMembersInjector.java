/*
 * Dagger members injector that fills the decorator field of a PromotionDetailsActivity. On each
 * call, injectMembers takes a value from the held provider and passes it to the static
 * injectDecorator. injectDecorator can also be called directly to assign a given decorator without
 * any provider.
 */
package app.promotion.injector;

import com.jaldara.cn.account.promotion.PromotionDetailsActivity;
import com.jaldara.cn.account.promotion.PromotionDetailsDecorator;

import dagger.MembersInjector;

public final class PromotionDetailsMembersInjector implements MembersInjector<PromotionDetailsActivity> {
  private final javax.inject.Provider<PromotionDetailsDecorator> decoratorProvider;

  public PromotionDetailsMembersInjector(javax.inject.Provider<PromotionDetailsDecorator> decoratorProvider) {
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public void injectMembers(PromotionDetailsActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
  }

  public static void injectDecorator(PromotionDetailsActivity instance, PromotionDetailsDecorator decorator) {
    instance.decorator = decorator;
  }
}
