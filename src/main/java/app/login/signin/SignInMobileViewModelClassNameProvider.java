/*
 * Exposes the mobile sign-in view model class name as a Dagger String factory. Both get and
 * loadClassName read it through checkNotNullFromProvides, which would throw if the name were null.
 */
package app.login.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInMobileViewModelClassNameProvider implements Factory<String> {
    public static String loadClassName() {
        String className = SignInMobileViewModelClassName.getClassName();
        Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }

    @Override
    public String get() {
        return loadClassName();
    }
}
