package app.promotion.injector;

import com.jaldara.cn.account.promotion.PromotionDetailsActivity;
import com.jaldara.cn.account.promotion.PromotionDetailsDecorator;

import q.b_2;

public final class PromotionDetailsMembersInjector implements b_2<PromotionDetailsActivity> {
  /**
   * Writes the field directly, so it must stay reachable from this package. Null is stored as
   * given.
   */
  public static void injectDecorator(PromotionDetailsActivity instance, PromotionDetailsDecorator decorator) {
    instance.decorator = decorator;
  }
}
