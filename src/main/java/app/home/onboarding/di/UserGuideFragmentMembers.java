/*
 * Declares a single inject method that fills a UserGuideFragment's dependencies.
 */
package app.home.onboarding.di;

import com.jaldara.cn.home.launch.UserGuideFragment;

public interface UserGuideFragmentMembers {
  void inject(UserGuideFragment fragment);
}
