package app.account.setting.passcode;

import q.e.b_2;
import q.e.d;

public final class SvcPassCodeViewModelNameProvider implements b_2<String> {
    /**
     * The value is passed to d.e before it is returned; the String cast changes nothing.
     */
    public static String provideViewModelName() {
        String viewModelName = SvcPassCodeViewModelName.viewModelName();
        d.e(viewModelName);
        return (String) viewModelName;
    }
}
