package giftcard.scan.injection;

import giftcard.scan.login.ScanLoginRepository;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity;

import q.b_2;

/** A {@link b_2} for {@link ScanSignInActivity}.*/
public final class ScanSignInActivityMembersInjector implements b_2<ScanSignInActivity> {
  /**
   * Injects the scanLoginManager into the {@link ScanSignInActivity} field.
   */
  public static void injectDispatcher(ScanSignInActivity instance, ScanLoginRepository scanLoginManager) {
    // Sets scanLoginManager, the only member this injector fills. The field must stay visible to
    // this package.
    instance.scanLoginManager = scanLoginManager;
  }
}
