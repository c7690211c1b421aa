package app.account.deregister.injection;

import q.e.b_2;
import q.e.d;

public final class DeregisterReasonViewModelNameProvider implements b_2<String> {

    /**
     * Returns the DeregisterReasonViewModelName string unchanged, after passing it to d.e.
     */
    public static String provideViewModelName() {
        String viewModelName = DeregisterReasonViewModelName.getViewModelClassName();
        d.e(viewModelName);
        return viewModelName;
    }
}
