/*
 * Declares a single inject method that fills a RevampImageLaunchFragment's dependencies.
 */
package app.home.launch;

import com.jaldara.cn.home.revamp.launch.RevampImageLaunchFragment;

public interface RevampImageLaunchFragmentMembers {
  void inject(RevampImageLaunchFragment fragment);
}
