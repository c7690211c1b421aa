/*
 * Fills a PickupStoreDetailsActivity's executor and decorator fields from two providers that are
 * held since construction. On each call, injectMembers calls get() on each provider and hands the
 * result to the matching static setter, executor first and then decorator. The static setters can
 * also be called directly to set one field alone.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity;
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsDecorator;
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupStoreDetailsMembersInjector implements MembersInjector<PickupStoreDetailsActivity> {
    /**
     * Read on every injectMembers call rather than once, so how instances are shared depends on
     * the provider passed in.
     */
    private final Provider<PickupStoreDetailsDecorator> decoratorProvider;

    private final Provider<PickupStoreDetailsExecutor> executorProvider;

    public PickupStoreDetailsMembersInjector(Provider<PickupStoreDetailsDecorator> decoratorProvider, Provider<PickupStoreDetailsExecutor> executorProvider) {
        this.decoratorProvider = decoratorProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public void injectMembers(PickupStoreDetailsActivity instance) {
        // The executor is assigned before the decorator, and each setter overwrites any value
        // already in its field.
        injectStoreDetailsExecutor(instance, executorProvider.get());
        injectStoreDetailsDecorator(instance, decoratorProvider.get());
    }
    public static void injectStoreDetailsDecorator(PickupStoreDetailsActivity $this, PickupStoreDetailsDecorator storeDetailsDecorator) {
        $this.decorator = storeDetailsDecorator;
    }

    public static void injectStoreDetailsExecutor(PickupStoreDetailsActivity $this, PickupStoreDetailsExecutor storeDetailsExecutor) {
        $this.executor = storeDetailsExecutor;
    }
}
