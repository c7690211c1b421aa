package app.di.modules;

import javax.inject.Provider;
import app.mop.confirm.errors.MopDataManagerImpl;
import app.mop.confirm.errors.PickupApi;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupLocalSourceProvider implements Factory<PickupApi> {
  private final Provider<MopDataManagerImpl> mopDataManagerImplProvider;

  public PickupLocalSourceProvider(Provider<MopDataManagerImpl> mopDataManagerImplProvider) {
    this.mopDataManagerImplProvider = mopDataManagerImplProvider;
  }

  @Override
  public PickupApi get() {
    return provideLocalSource(mopDataManagerImplProvider.get());
  }


    /**
     * Returns the given MopDataManagerImpl cast to PickupApi. If that class stops implementing
     * PickupApi, the cast throws ClassCastException.
     */
    public static PickupApi provideLocalSource(MopDataManagerImpl mopDataManagerImpl) {
        MopApiServiceModule.INSTANCE.provideMopDataManager(mopDataManagerImpl);
        Preconditions.checkNotNullFromProvides(mopDataManagerImpl);
        // The data manager instance itself is handed out as the PickupApi.
        return (PickupApi) mopDataManagerImpl;
    }

}
