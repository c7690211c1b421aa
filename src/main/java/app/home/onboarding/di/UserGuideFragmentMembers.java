package app.home.onboarding.di;

import com.jaldara.cn.home.launch.UserGuideFragment;

/**
 * The parameter is named activity but receives a UserGuideFragment.
 */
public interface UserGuideFragmentMembers {
  void inject(UserGuideFragment activity);
}
