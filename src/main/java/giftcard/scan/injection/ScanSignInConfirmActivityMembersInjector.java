package giftcard.scan.injection;

import giftcard.scan.login.ScanLoginRepository;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInConfirmActivity;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link ScanSignInConfirmActivity}.*/
public final class ScanSignInConfirmActivityMembersInjector implements MembersInjector<ScanSignInConfirmActivity> {
  /**
   * Injects the scanLoginManager into the {@link ScanSignInConfirmActivity} field.
   */
  public static void injectDispatcher(ScanSignInConfirmActivity instance, ScanLoginRepository scanLoginManager) {
    // Sets scanLoginManager, the only member this injector fills. The field must stay visible to
    // this package for the assignment.
    instance.scanLoginManager = scanLoginManager;
  }
}
