package app.pickup.grouporder.callback;

import q.e.b_2;
import q.e.d;

public final class PickupGroupViewModelNameProvider implements b_2<String> {

    /**
     * This is a static provider. It passes the name to d.e and then returns it unchanged.
     */
    public static String provideClassName() {
        String className = PickupGroupViewModelName.getClassName();
        d.e(className);
        return className;
    }

}
