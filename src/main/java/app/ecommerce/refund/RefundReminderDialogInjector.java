package app.ecommerce.refund;

import com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment;

/**
 * Dagger member injection for RefundReminderDialogFragment.
 */
public interface RefundReminderDialogInjector {
  void inject(RefundReminderDialogFragment fragment);
}
