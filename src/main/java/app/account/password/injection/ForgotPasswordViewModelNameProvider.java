package app.account.password.injection;

import q.e.b_2;
import q.e.d;

public final class ForgotPasswordViewModelNameProvider implements b_2<String> {

    /**
     * Returns the ForgotPasswordViewModelName string unchanged, after passing it to d.e.
     */
    public static String provideViewModelName() {
        String viewModelName = ForgotPasswordViewModelName.getViewModelClassName();
        d.e(viewModelName);
        return viewModelName;
    }
}
