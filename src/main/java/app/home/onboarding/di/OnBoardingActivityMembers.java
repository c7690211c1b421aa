/*
 * Declares a single inject method that fills an OnBoardingActivity's dependencies.
 */
package app.home.onboarding.di;

import com.jaldara.cn.home.launch.OnBoardingActivity;

public interface OnBoardingActivityMembers {
  void inject(OnBoardingActivity activity);
}
