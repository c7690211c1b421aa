/*
 * Dagger Factory that makes a PickupStoreDetailsDecorator by passing a Context from its Provider
 * to PickupStoreFactory.createDecorator. The factory is fixed at construction, while the Context
 * is fetched again on each get.
 */
package app.mop.store.injection;

import android.content.Context;

import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupStoreDetailsDecoratorProvider implements Factory<PickupStoreDetailsDecorator> {
    private final PickupStoreFactory factory;

    private final Provider<Context> contextProvider;

    public PickupStoreDetailsDecoratorProvider(PickupStoreFactory factory, Provider<Context> contextProvider) {
        this.factory = factory;
        this.contextProvider = contextProvider;
    }

    @Override
    public PickupStoreDetailsDecorator get() {
        // Nothing is cached here: each get fetches a Context and calls createDecorator again, so
        // two calls mean two factory calls.
        return provideDecorator(factory, contextProvider.get());
    }

    /**
     * A null factory throws NullPointerException; the new decorator goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PickupStoreDetailsDecorator provideDecorator(PickupStoreFactory factory, Context context) {
        PickupStoreDetailsDecorator decorator = factory.createDecorator(context);
        Preconditions.checkNotNullFromProvides(decorator);
        return decorator;
    }
}
