/*
 * Declares one method for injecting dependencies into the welcome rating dialog fragment.
 */
package app.delivery.welcome;

import com.jaldara.cn.delivery.ui.welcome.RatingDialogFragment;

public interface RatingDialogWelcomeInjector {
  void injectWelcomeRatingDialog(RatingDialogFragment ratingDialogFragment);
}
