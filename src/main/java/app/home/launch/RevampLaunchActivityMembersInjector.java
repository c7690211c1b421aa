/*
 * Sets a RevampLaunchActivity's homeService field to a HomeNavigator. injectMembers takes a value
 * from the provider on every call, so whether instances share one navigator depends on the
 * provider's scoping. The static injectField writes a given value directly, with no provider.
 */
package app.home.launch;

import delivery.HomeNavigator;
import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RevampLaunchActivityMembersInjector implements MembersInjector<RevampLaunchActivity> {
  private final Provider<HomeNavigator> homeServiceProvider;

  public RevampLaunchActivityMembersInjector(Provider<HomeNavigator> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public void injectMembers(RevampLaunchActivity instance) {
    injectField(instance, homeServiceProvider.get());
  }

  public static void injectField(RevampLaunchActivity instance, HomeNavigator field) {
    instance.homeService = field;
  }
}
