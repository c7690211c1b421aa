/*
 * Declares the one method that fills the injected fields of an EventSRKitDetailActivity.
 */
package app.giftcard.order.injection;

import com.jaldara.cn.giftcard.ui.order.EventSRKitDetailActivity;

public interface EventSRKitDetailActivityInjector {
  void inject(EventSRKitDetailActivity activity);
}
