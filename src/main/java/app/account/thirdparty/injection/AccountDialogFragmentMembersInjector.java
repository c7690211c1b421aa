package app.account.thirdparty.injection;

import com.jaldara.cn.account.ui.setting.thirdparty.AccountDialogFragment;

import app.account.data.repository.AccountRepository;

import q.b_2;

public final class AccountDialogFragmentMembersInjector implements b_2<AccountDialogFragment> {

    /**
     * Direct field write, so accountRepository must stay public on the fragment in its other
     * package; null is stored as given.
     */
    public static void injectDependency(AccountDialogFragment instance,
            AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
