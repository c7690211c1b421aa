package giftcard.revamp.injection;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeFragment;

import dagger.MembersInjector;

/** A {@link MembersInjector} for {@link RevampQrcodeActivity}.*/
public final class RevampQrcodeActivityMembersInjector implements MembersInjector<RevampQrcodeActivity> {
  /**
   * Injects the fragment into the {@link RevampQrcodeActivity} field.
   */
  public static void injectFragment(RevampQrcodeActivity instance, RevampQrcodeFragment fragment) {
    // Plain field write. The field must stay visible to this package for this to compile.
    instance.fragment = fragment;
  }
}
