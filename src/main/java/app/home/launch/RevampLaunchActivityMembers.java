/*
 * Declares a single inject method that fills a RevampLaunchActivity's dependencies.
 */
package app.home.launch;

import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity;

public interface RevampLaunchActivityMembers {
  void inject(RevampLaunchActivity activity);
}
