/*
 * Static setters that write injected values straight into a BrowseModeActivity. injectModeField
 * sets homeRepository, and injectActionField stores a HomeNavigator in the dataStore field.
 */
package app.home.revamp.browsing.di;

import delivery.HomeNavigator;
import app.home.repository.HomeRepository;
import com.jaldara.cn.home.revamp.browsing.BrowseModeActivity;

public final class BrowseModeActivityMembersInjector {
  public static void injectModeField(BrowseModeActivity instance, HomeRepository field) {
    instance.homeRepository = field;
  }

  public static void injectActionField(BrowseModeActivity instance, HomeNavigator field) {
    instance.dataStore = field;
  }
}
