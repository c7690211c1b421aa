package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.PasswordResetActivity;
import com.jaldara.cn.account.ui.setting.password.PasswordResetDecorator;

import api.AccountBffApi;

import q.b_2;

public final class PasswordResetActivityMembersInjector implements b_2<PasswordResetActivity> {

    /**
     * Writes the field directly, so decorator must stay public on PasswordResetActivity in its
     * other package.
     */
    public static void injectDecorator(PasswordResetActivity instance, PasswordResetDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * Stores the service as given, null included; there is no check here.
     */
    public static void injectDependency(PasswordResetActivity instance, AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
