/*
 * Entry point for injecting dependencies into an existing PromotionDiscountFragment instance.
 */
package app.drarovan.promotion.discount;

import com.jaldara.cn.drarovan.confirm.fragment.PromotionDiscountFragment;

public interface PromotionDiscountInjector {
    void inject(PromotionDiscountFragment fragment);
}
