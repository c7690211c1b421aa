/*
 * Exposes the forgot-password view model class name as a Dagger String factory. get and
 * loadClassName both read it, and checkNotNullFromProvides would throw on null.
 */
package o.x.signin.account.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordViewModelClassNameProvider implements Factory<String> {
    public static String loadClassName() {
        String className = ForgotPasswordViewModelClassName.getClassName();
        Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }

    @Override
    public String get() {
        return loadClassName();
    }
}
