package app.home.launch;

import delivery.HomeNavigator;
import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity;
import q.b_2;

/**
 * Stores the HomeNavigator in the public field named homeService, replacing any earlier value.
 */
public final class RevampLaunchActivityMembersInjector implements b_2<RevampLaunchActivity> {
  public static void injectField(RevampLaunchActivity instance, HomeNavigator field) {
    instance.homeService = field;
  }
}
