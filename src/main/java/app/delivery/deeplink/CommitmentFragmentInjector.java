/*
 * Declares a single method through which callers hand in an existing commitment fragment.
 */
package app.delivery.deeplink;

import com.jaldara.cn.delivery.ui.DeliveryCommitmentFragment;

public interface CommitmentFragmentInjector {
  void injectCommitmentFragment(DeliveryCommitmentFragment instance);
}
