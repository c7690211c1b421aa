package app.login.signin;

import q.e.b_2;
import q.e.d;

public final class SignInMobileViewModelClassNameProvider implements b_2<String> {
    /**
     * Returns the fixed class name from SignInMobileViewModelClassName; every call gives the same
     * value.
     */
    public static String loadClassName() {
        String className = SignInMobileViewModelClassName.getClassName();
        d.e(className);
        return (String) className;
    }
}
