package pickup.devtools.viewmodel;

import q.e.b_2;
import q.e.d;

public final class PickupDevToolsViewModelNameProvider implements b_2<String> {

    /**
     * This is a static provider. It passes the name to d.e and then returns it unchanged.
     */
    public static String provideClassName() {
        String className = PickupDevToolsViewModelName.getClassName();
        d.e(className);
        return className;
    }

}
