package app.mop.store.injection;

import android.content.Context;

import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupStoreDetailsDecoratorProvider implements Factory<PickupStoreDetailsDecorator> {

    /**
     * A null factory throws NullPointerException; the new decorator goes through Preconditions.e
     * before it is returned.
     */
    public static PickupStoreDetailsDecorator provideDecorator(PickupStoreFactory factory, Context context) {
        PickupStoreDetailsDecorator decorator = factory.createDecorator(context);
        Preconditions.e(decorator);
        return decorator;
    }
}
