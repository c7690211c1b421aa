package o.x.signin.account.injection;

import q.e.b_2;
import q.e.d;

public final class MultiAccountViewModelClassNameProvider implements b_2<String> {
    /**
     * Returns the fixed class name from MultiAccountViewModelClassName; every call gives the same
     * value.
     */
    public static String loadClassName() {
        String className = MultiAccountViewModelClassName.getClassName();
        d.e(className);
        return (String) className;
    }
}
