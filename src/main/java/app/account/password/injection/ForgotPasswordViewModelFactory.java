/*
 * Builds ForgotPasswordViewModel objects with the no-argument constructor. get and createViewModel
 * construct a new instance on every call.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.ForgotPasswordViewModel;

import dagger.internal.Factory;

public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  @Override
  public ForgotPasswordViewModel get() {
    return createViewModel();
  }


    public static ForgotPasswordViewModel createViewModel() {
        return new ForgotPasswordViewModel();
    }
}
