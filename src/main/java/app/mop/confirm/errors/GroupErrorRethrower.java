/*
 * Stateless singleton RxJava Consumer that casts every accepted value to Throwable and passes it
 * to PickupErrorHandlers.onGroupError.
 */
package app.mop.confirm.errors;

import io.reactivex.functions.Consumer;

public final class GroupErrorRethrower implements Consumer {

    public static final GroupErrorRethrower INSTANCE;

    static {
        // Built once at class load; with a private constructor, INSTANCE is the only object.
        GroupErrorRethrower instance = new GroupErrorRethrower();
        INSTANCE = instance;
    }

    private GroupErrorRethrower() {
    }

    @Override
    public final void accept(Object error) {
        PickupErrorHandlers.onGroupError((Throwable) error);
    }
}
