/*
 * Declares one injection method that populates a MemberCenterActivity instance.
 */
package app.account.membercenter.ui;

import com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity;

public interface MemberCenterActivityInjector {
  void inject(MemberCenterActivity injectee);
}
