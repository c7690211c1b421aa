package app.account.membercenter.viewmodel;

import q.e.b_2;
import q.e.d;

public final class MemberCenterViewModelNameProvider implements b_2<String> {
  /**
   * Reads the name from MemberCenterViewModelName so the string lives in one place.
   */
  public static String provideViewModelClassName() {
    String name = MemberCenterViewModelName.getViewModelClassName();
    d.e(name);
    return name;
  }
}
