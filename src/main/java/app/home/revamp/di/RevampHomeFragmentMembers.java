package app.home.revamp.di;

import com.jaldara.cn.home.revamp.RevampHomeFragment;

/**
 * The parameter is named activity but receives a RevampHomeFragment.
 */
public interface RevampHomeFragmentMembers {
  void inject(RevampHomeFragment activity);
}
