package app.login.signin;

import q.e.b_2;
import q.e.d;

public final class SignInViewModelClassNameProvider implements b_2<String> {
    /**
     * Returns the fixed class name from SignInViewModelClassName; every call gives the same value.
     */
    public static String loadClassName() {
        String className = SignInViewModelClassName.getClassName();
        d.e(className);
        return (String) className;
    }
}
