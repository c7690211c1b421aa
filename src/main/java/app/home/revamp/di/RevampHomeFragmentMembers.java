/*
 * Declares a single inject method that fills a RevampHomeFragment's dependencies.
 */
package app.home.revamp.di;

import com.jaldara.cn.home.revamp.RevampHomeFragment;

public interface RevampHomeFragmentMembers {
  void inject(RevampHomeFragment fragment);
}
