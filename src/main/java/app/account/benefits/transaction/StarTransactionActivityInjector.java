/*
 * Declares one injection method that populates a StarTransactionActivity instance.
 */
package app.account.benefits.transaction;

import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity;

public interface StarTransactionActivityInjector {
  void inject(StarTransactionActivity injectee);
}
