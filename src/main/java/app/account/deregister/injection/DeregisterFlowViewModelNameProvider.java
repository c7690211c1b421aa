package app.account.deregister.injection;

import q.e.b_2;
import q.e.d;

public final class DeregisterFlowViewModelNameProvider implements b_2<String> {

    /**
     * Returns the DeregisterFlowViewModelName string unchanged, after passing it to d.e.
     */
    public static String provideViewModelName() {
        String viewModelName = DeregisterFlowViewModelName.getViewModelClassName();
        d.e(viewModelName);
        return viewModelName;
    }
}
