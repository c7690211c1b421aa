/*
 * Contract for injecting the dependencies of a ScanSignInActivity.
 */
package giftcard.scan.injection;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity;

public interface ScanSignInActivityInjector {

  void injectActivity(ScanSignInActivity activity);
}
