package account.birthday;

import q.e.b_2;
import q.e.d;

public final class ProfileEditorViewModelNameProvider implements b_2<String> {

    /**
     * Returns the ProfileEditorViewModelName string unchanged, after passing it to d.e.
     */
    public static String provideViewModelName() {
        String viewModelName = ProfileEditorViewModelName.getViewModelClassName();
        d.e(viewModelName);
        return viewModelName;
    }
}
