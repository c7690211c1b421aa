/*
 * Contract for injecting the dependencies of a ScanSignInConfirmActivity.
 */
package giftcard.scan.injection;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInConfirmActivity;

public interface ScanSignInConfirmActivityInjector {

  void injectConfirmActivity(ScanSignInConfirmActivity activity);
}
