package app.mop.store.injection;

import android.content.Context;

import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupStoreDetailsExecutorProvider implements Factory<PickupStoreDetailsExecutor> {

    /**
     * A null factory throws NullPointerException; the new executor goes through Preconditions.e
     * before it is returned.
     */
    public static PickupStoreDetailsExecutor provideExecutor(PickupStoreFactory factory, Context context) {
        PickupStoreDetailsExecutor executor = factory.createExecutor(context);
        Preconditions.e(executor);
        return executor;
    }
}
