/*
 * Exposes the set-password view model class name as a Dagger String factory. get and loadClassName
 * both read it, and checkNotNullFromProvides would throw on null.
 */
package o.x.signin.account.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordViewModelClassNameProvider implements Factory<String> {
    public static String loadClassName() {
        String className = SetPasswordViewModelClassName.getClassName();
        Preconditions.checkNotNullFromProvides(className);
        return (String) className;
    }

    @Override
    public String get() {
        return loadClassName();
    }
}
