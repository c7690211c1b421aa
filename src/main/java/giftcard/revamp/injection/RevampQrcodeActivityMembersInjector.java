package giftcard.revamp.injection;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeFragment;

import q.b_2;

/** A {@link b_2} for {@link RevampQrcodeActivity}.*/
public final class RevampQrcodeActivityMembersInjector implements b_2<RevampQrcodeActivity> {
  /**
   * Injects the fragment into the {@link RevampQrcodeActivity} field.
   */
  public static void injectFragment(RevampQrcodeActivity instance, RevampQrcodeFragment fragment) {
    // Plain field write. The field must stay visible to this package for this to compile.
    instance.fragment = fragment;
  }
}
