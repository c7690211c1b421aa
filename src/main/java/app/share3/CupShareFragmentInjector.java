/*
 * Gives the component one method that fills an ECommerceCupShareFragment's injected members.
 */
package app.share3;

import com.jaldara.cn.ecommerce.ui.share.ECommerceCupShareFragment;

/**
 * Dagger member injection for ECommerceCupShareFragment.
 */
public interface CupShareFragmentInjector {
  void injectECommerceCupShareFragment(ECommerceCupShareFragment fragment);
}
