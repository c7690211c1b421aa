package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ChangePasswordActivity;
import com.jaldara.cn.account.ui.setting.password.ChangePasswordDecorator;

import api.AccountBffApi;

import q.b_2;

public final class ChangePasswordActivityMembersInjector implements b_2<ChangePasswordActivity> {

    /**
     * Assigns the field directly, so decorator must stay public on ChangePasswordActivity, which
     * lives in another package.
     */
    public static void injectDecorator(ChangePasswordActivity instance, ChangePasswordDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * A null service is stored as given; nothing here checks it.
     */
    public static void injectDependency(ChangePasswordActivity instance, AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
