/*
 * Declares a single inject entry point that takes a MyPrizeActivity.
 */
package app.invoice.revamp.inject;

import com.jaldara.cn.account.invoice.revamp.MyPrizeActivity;

public interface MyPrizeMembersInjector {
  void inject(MyPrizeActivity activity);
}
