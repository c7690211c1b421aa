/*
 * Declares the one method that fills the injected fields of a StarRewardDialogFragment.
 */
package app.giftcard.revamp.reward.injection;

import com.jaldara.cn.giftcard.revamp.reward.StarRewardDialogFragment;

public interface StarRewardDialogInjector {
  void inject(StarRewardDialogFragment fragment);
}
