/*
 * Contract for injecting the dependencies of a RevampQrcodeActivity.
 */
package giftcard.revamp.injection;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity;

public interface RevampQrcodeActivityInjector {

  void injectActivity(RevampQrcodeActivity activity);
}
