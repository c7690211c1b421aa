/*
 * Returns the fixed class name string of the member center view model.
 */
package app.account.membercenter.viewmodel;

public final class MemberCenterViewModelName {
  public static String getViewModelClassName() {
    return "com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel";
  }
}
