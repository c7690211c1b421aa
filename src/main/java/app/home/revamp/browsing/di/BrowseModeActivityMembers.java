/*
 * Declares a single inject method that fills a BrowseModeActivity's dependencies.
 */
package app.home.revamp.browsing.di;

import com.jaldara.cn.home.revamp.browsing.BrowseModeActivity;

public interface BrowseModeActivityMembers {
  void inject(BrowseModeActivity activity);
}
