/*
 * Fills RevampQrcodeActivity's fragment field. The constructor, or create, keeps a Provider.
 * injectMembers pulls one RevampQrcodeFragment from it on every call and passes it to the static
 * injectFragment, which assigns the field directly.
 */
package giftcard.revamp.injection;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/** A {@link MembersInjector} for {@link RevampQrcodeActivity}.*/
public final class RevampQrcodeActivityMembersInjector implements MembersInjector<RevampQrcodeActivity> {
  private final Provider<RevampQrcodeFragment> fragmentProvider;

  public RevampQrcodeActivityMembersInjector(Provider<RevampQrcodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<RevampQrcodeActivity> create(Provider<RevampQrcodeFragment> fragmentProvider) {
    return new RevampQrcodeActivityMembersInjector(fragmentProvider);
  }

  @Override
  public void injectMembers(RevampQrcodeActivity instance) {
    // A fresh provider lookup happens on each injection; whether the same fragment comes back
    // depends on the provider.
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * Injects the fragment into the {@link RevampQrcodeActivity} field.
   */
  public static void injectFragment(RevampQrcodeActivity instance, RevampQrcodeFragment fragment) {
    instance.fragment = fragment;
  }
}
