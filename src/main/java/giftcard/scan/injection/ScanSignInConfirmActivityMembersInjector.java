/*
 * Supplies ScanSignInConfirmActivity with its ScanLoginRepository, in the same way as the sign-in
 * activity's injector. A stored Provider is asked once per injectMembers call, and the static
 * injectDispatcher writes the result into the activity's scanLoginManager field.
 */
package giftcard.scan.injection;

import giftcard.scan.login.ScanLoginRepository;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInConfirmActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/** A {@link MembersInjector} for {@link ScanSignInConfirmActivity}.*/
public final class ScanSignInConfirmActivityMembersInjector implements MembersInjector<ScanSignInConfirmActivity> {
  private final Provider<ScanLoginRepository> scanLoginManagerProvider;

  public ScanSignInConfirmActivityMembersInjector(Provider<ScanLoginRepository> scanLoginManagerProvider) {
    this.scanLoginManagerProvider = scanLoginManagerProvider;
  }

  public static MembersInjector<ScanSignInConfirmActivity> create(Provider<ScanLoginRepository> scanLoginManagerProvider) {
    return new ScanSignInConfirmActivityMembersInjector(scanLoginManagerProvider);
  }

  @Override
  public void injectMembers(ScanSignInConfirmActivity instance) {
    // Each injection queries the provider again rather than reusing an earlier repository.
    injectDispatcher(instance, scanLoginManagerProvider.get());
  }

  /**
   * Injects the scanLoginManager into the {@link ScanSignInConfirmActivity} field.
   */
  public static void injectDispatcher(ScanSignInConfirmActivity instance, ScanLoginRepository scanLoginManager) {
    instance.scanLoginManager = scanLoginManager;
  }
}
