/*
 * Declares the single member-injection method that a Dagger component implements for
 * ECommerceHomeFragment.
 */
package app.ecommerce.carousel;

import com.jaldara.cn.ecommerce.ui.home.ECommerceHomeFragment;

/**
 * Dagger member injection for ECommerceHomeFragment.
 */
public interface ECommerceHomeFragmentInjector {
  void injectECommerceHomeFragment(ECommerceHomeFragment fragment);
}
