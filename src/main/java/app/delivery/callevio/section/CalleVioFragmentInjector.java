package app.delivery.callevio.section;

import com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment;

/**
 * Single-method contract for supplying dependencies to a DeliveryCalleVioFragment instance.
 */
public interface CalleVioFragmentInjector {
  void injectCalleVioFragment(DeliveryCalleVioFragment deliveryCalleVioFragment);
}
