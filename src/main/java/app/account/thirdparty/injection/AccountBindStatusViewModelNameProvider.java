package app.account.thirdparty.injection;

import q.e.b_2;
import q.e.d;

public final class AccountBindStatusViewModelNameProvider implements b_2<String> {

    /**
     * Returns the AccountBindStatusViewModelName string unchanged, after passing it to d.e.
     */
    public static String provideViewModelName() {
        String viewModelName = AccountBindStatusViewModelName.getViewModelClassName();
        d.e(viewModelName);
        return viewModelName;
    }
}
