package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordViewModel;

import api.AccountBffApi;

import q.b_2;

public final class ForgotPasswordViewModelMembersInjector implements b_2<ForgotPasswordViewModel> {

    /**
     * createViewModel passes no service, so bffService gets its value from here.
     */
    public static void injectDependency(ForgotPasswordViewModel instance, AccountBffApi bffService) {
        instance.bffService = bffService;
    }
}
