/*
 * Declares one method taking a PromotionDetailsActivity, through which an implementation injects
 * its dependencies.
 */
package app.promotion.injector;

import com.jaldara.cn.account.promotion.PromotionDetailsActivity;

public interface PromotionDetailsActivityInjector {
    void injectPromotionDetailsActivity(PromotionDetailsActivity activity);
}
