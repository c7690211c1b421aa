package ecommerce.card;

import com.jaldara.cn.ecommerce.ui.goods.ECommerceGoodsFragment;

/**
 * Dagger member injection for ECommerceGoodsFragment.
 */
public interface GoodsFragmentInjector {
  void injectECommerceGoodsFragment(ECommerceGoodsFragment fragment);
}
