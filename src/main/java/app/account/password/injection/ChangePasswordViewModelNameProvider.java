package app.account.password.injection;

import q.e.b_2;
import q.e.d;

public final class ChangePasswordViewModelNameProvider implements b_2<String> {

    /**
     * Returns the same string from ChangePasswordViewModelName, after passing it to d.e.
     */
    public static String provideViewModelName() {
        String viewModelName = ChangePasswordViewModelName.getViewModelClassName();
        d.e(viewModelName);
        return viewModelName;
    }
}
