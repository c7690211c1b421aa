/*
 * Exposes the sign-in view model class name as a Dagger String factory. Both get and loadClassName
 * read it, and checkNotNullFromProvides rejects a null result.
 */
package app.login.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInViewModelClassNameProvider implements Factory<String> {
    public static String loadClassName() {
        String className = SignInViewModelClassName.getClassName();
        Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }

    @Override
    public String get() {
        return loadClassName();
    }
}
