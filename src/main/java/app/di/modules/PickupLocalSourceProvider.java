package app.di.modules;

import app.mop.confirm.errors.MopDataManagerImpl;
import app.mop.confirm.errors.PickupApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import q.e.b_2;
import q.e.d;

public final class PickupLocalSourceProvider implements b_2<PickupApi> {

    /**
     * Returns the given MopDataManagerImpl cast to PickupApi. If that class stops implementing
     * PickupApi, the cast throws ClassCastException.
     */
    public static PickupApi provideLocalSource(MopDataManagerImpl mopDataManagerImpl) {
        MopApiServiceModule.INSTANCE.provideMopDataManager(mopDataManagerImpl);
        d.e(mopDataManagerImpl);
        // The data manager instance itself is handed out as the PickupApi.
        return (PickupApi) mopDataManagerImpl;
    }

}
