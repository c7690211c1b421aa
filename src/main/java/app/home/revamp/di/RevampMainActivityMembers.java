/*
 * Declares a single inject method that fills a RevampMainActivity's dependencies.
 */
package app.home.revamp.di;

import com.jaldara.cn.home.revamp.RevampMainActivity;

public interface RevampMainActivityMembers {
  void inject(RevampMainActivity activity);
}
