package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordViewModel;

import q.e.b_2;

public final class ForgotPasswordViewModelFactory implements b_2<ForgotPasswordViewModel> {

    /**
     * Builds a new view model on every call and passes it no service.
     */
    public static ForgotPasswordViewModel createViewModel() {
        return new ForgotPasswordViewModel();
    }
}
