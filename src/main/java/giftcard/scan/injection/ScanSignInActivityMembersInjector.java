/*
 * Supplies ScanSignInActivity with its ScanLoginRepository. The constructor, or create, keeps a
 * Provider. injectMembers takes one repository from it per call, and the static injectDispatcher
 * assigns it to the activity's scanLoginManager field.
 */
package giftcard.scan.injection;

import giftcard.scan.login.ScanLoginRepository;

import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/** A {@link MembersInjector} for {@link ScanSignInActivity}.*/
public final class ScanSignInActivityMembersInjector implements MembersInjector<ScanSignInActivity> {
  private final Provider<ScanLoginRepository> scanLoginManagerProvider;

  public ScanSignInActivityMembersInjector(Provider<ScanLoginRepository> scanLoginManagerProvider) {
    this.scanLoginManagerProvider = scanLoginManagerProvider;
  }

  public static MembersInjector<ScanSignInActivity> create(Provider<ScanLoginRepository> scanLoginManagerProvider) {
    return new ScanSignInActivityMembersInjector(scanLoginManagerProvider);
  }

  @Override
  public void injectMembers(ScanSignInActivity instance) {
    // The provider is queried on every injection, so it decides whether instances are shared.
    injectDispatcher(instance, scanLoginManagerProvider.get());
  }

  /**
   * Injects the scanLoginManager into the {@link ScanSignInActivity} field.
   */
  public static void injectDispatcher(ScanSignInActivity instance, ScanLoginRepository scanLoginManager) {
    instance.scanLoginManager = scanLoginManager;
  }
}
