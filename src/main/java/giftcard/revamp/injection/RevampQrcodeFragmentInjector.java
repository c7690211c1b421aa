/*
 * Contract for injecting the dependencies of a RevampQrcodeFragment.
 */
package giftcard.revamp.injection;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeFragment;

public interface RevampQrcodeFragmentInjector {

  void injectFragment(RevampQrcodeFragment activity);
}
