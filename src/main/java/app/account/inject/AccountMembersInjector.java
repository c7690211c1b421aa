/*
 * Declares a single inject entry point that takes an AccountFragment.
 */
package app.account.inject;

import com.jaldara.cn.account.me.AccountFragment;

public interface AccountMembersInjector {
  void inject(AccountFragment fragment);
}
