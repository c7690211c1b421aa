/*
 * Sets the accountRepository field of an AccountDialogFragment from a provider of
 * AccountRepository. Each injectMembers call takes one repository from the provider and passes it
 * to the static injectDependency.
 */
package app.account.thirdparty.injection;

import com.jaldara.cn.account.ui.setting.thirdparty.AccountDialogFragment;

import app.account.data.repository.AccountRepository;

import dagger.MembersInjector;

public final class AccountDialogFragmentMembersInjector implements MembersInjector<AccountDialogFragment> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public AccountDialogFragmentMembersInjector(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public void injectMembers(AccountDialogFragment instance) {
    injectDependency(instance, accountRepositoryProvider.get());
  }

    /**
     * The fragment's field is written from another package, so it must stay public. A null
     * repository is stored without a check.
     */
    public static void injectDependency(AccountDialogFragment instance,
            AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
