/*
 * Dagger Factory that makes a PickupStoreDetailsExecutor by passing a Context from its Provider to
 * PickupStoreFactory.createExecutor. The factory is fixed at construction, while the Context is
 * fetched again on each get.
 */
package app.mop.store.injection;

import android.content.Context;

import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupStoreDetailsExecutorProvider implements Factory<PickupStoreDetailsExecutor> {
    private final PickupStoreFactory factory;

    private final Provider<Context> contextProvider;

    public PickupStoreDetailsExecutorProvider(PickupStoreFactory factory, Provider<Context> contextProvider) {
        this.factory = factory;
        this.contextProvider = contextProvider;
    }

    @Override
    public PickupStoreDetailsExecutor get() {
        // Nothing is cached here: each get fetches a Context and calls createExecutor again, so
        // two calls mean two factory calls.
        return provideExecutor(factory, contextProvider.get());
    }

    /**
     * A null factory throws NullPointerException; the new executor goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PickupStoreDetailsExecutor provideExecutor(PickupStoreFactory factory, Context context) {
        PickupStoreDetailsExecutor executor = factory.createExecutor(context);
        Preconditions.checkNotNullFromProvides(executor);
        return executor;
    }
}
