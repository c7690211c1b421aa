package o.x.signin.account.injection;

import q.e.b_2;
import q.e.d;

public final class SetPasswordViewModelClassNameProvider implements b_2<String> {
    /**
     * Returns the fixed class name from SetPasswordViewModelClassName; every call gives the same
     * value.
     */
    public static String loadClassName() {
        String className = SetPasswordViewModelClassName.getClassName();
        d.e(className);
        return (String) className;
    }
}
