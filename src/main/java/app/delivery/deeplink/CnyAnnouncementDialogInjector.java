/*
 * Declares a single method through which callers hand in an existing announcement dialog fragment.
 */
package app.delivery.deeplink;

import com.jaldara.cn.delivery.ui.DeliveryCnyAnnouncementDialogFragment;

public interface CnyAnnouncementDialogInjector {
  void injectCnyAnnouncementDialog(DeliveryCnyAnnouncementDialogFragment instance);
}
