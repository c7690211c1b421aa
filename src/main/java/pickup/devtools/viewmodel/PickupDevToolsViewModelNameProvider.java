package pickup.devtools.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupDevToolsViewModelNameProvider implements Factory<String> {

    /**
     * This is a static provider. It passes the name to the null check and then returns it unchanged.
     */
    public static String provideClassName() {
        String className = PickupDevToolsViewModelName.getClassName();
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }

    @Override
    public String get() {
        return provideClassName();
    }
}
