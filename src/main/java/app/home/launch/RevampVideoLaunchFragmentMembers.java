/*
 * Declares a single inject method that fills a RevampVideoLaunchFragment's dependencies.
 */
package app.home.launch;

import com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment;

public interface RevampVideoLaunchFragmentMembers {
  void inject(RevampVideoLaunchFragment fragment);
}
