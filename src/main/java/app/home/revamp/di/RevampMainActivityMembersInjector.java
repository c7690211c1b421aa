/*
 * Static setter that writes a given LaunchDialogManager into a RevampMainActivity's
 * launchDialogManager field.
 */
package app.home.revamp.di;

import giftcard.show.LaunchDialogManager;

import com.jaldara.cn.home.revamp.RevampMainActivity;

public final class RevampMainActivityMembersInjector {
  public static void injectField(RevampMainActivity instance, LaunchDialogManager field) {
    instance.launchDialogManager = field;
  }
}
