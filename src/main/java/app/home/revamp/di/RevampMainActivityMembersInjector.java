package app.home.revamp.di;

import giftcard.show.LaunchDialogManager;

import com.jaldara.cn.home.revamp.RevampMainActivity;

import q.b_2;

/**
 * Writes the field directly from another package, so launchDialogManager must stay public.
 */
public final class RevampMainActivityMembersInjector implements b_2<RevampMainActivity> {
  public static void injectField(RevampMainActivity instance, LaunchDialogManager field) {
    instance.launchDialogManager = field;
  }
}
