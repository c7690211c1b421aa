package app.pickup.grouporder.callback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupGroupCartViewModelNameProvider implements Factory<String> {

    /**
     * This is a static provider. It passes the name to the null check and then returns it unchanged.
     */
    public static String provideClassName() {
        String className = PickupGroupCartViewModelName.getClassName();
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }

    @Override
    public String get() {
        return provideClassName();
    }
}
