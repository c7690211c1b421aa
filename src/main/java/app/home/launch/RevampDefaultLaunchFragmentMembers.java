/*
 * Declares a single inject method that fills a RevampDefaultLaunchFragment's dependencies.
 */
package app.home.launch;

import com.jaldara.cn.home.revamp.launch.RevampDefaultLaunchFragment;

public interface RevampDefaultLaunchFragmentMembers {
  void inject(RevampDefaultLaunchFragment fragment);
}
