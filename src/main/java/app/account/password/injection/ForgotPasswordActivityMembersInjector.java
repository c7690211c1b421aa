package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordActivity;

import api.AccountBffApi;

import q.b_2;

public final class ForgotPasswordActivityMembersInjector implements b_2<ForgotPasswordActivity> {

    /**
     * Direct field write, so bffService must stay public on the activity in the other package.
     */
    public static void injectDependency(ForgotPasswordActivity instance, AccountBffApi bffService) {
        instance.bffService = bffService;
    }
}
