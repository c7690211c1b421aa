package giftcard.scan.injection;

import giftcard.scan.login.ScanLoginRepository;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link ScanSignInActivity}.*/
public final class ScanSignInActivityMembersInjector implements MembersInjector<ScanSignInActivity> {
  /**
   * Injects the scanLoginManager into the {@link ScanSignInActivity} field.
   */
  public static void injectDispatcher(ScanSignInActivity instance, ScanLoginRepository scanLoginManager) {
    // Sets scanLoginManager, the only member this injector fills. The field must stay visible to
    // this package.
    instance.scanLoginManager = scanLoginManager;
  }
}
