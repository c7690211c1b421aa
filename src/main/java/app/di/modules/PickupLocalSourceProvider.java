package app.di.modules;

import javax.inject.Provider;
import app.mop.confirm.errors.MopDataManagerImpl;
import app.mop.confirm.errors.MopDataManager;

import com.jaldara.cn.mop.di.MopApiServiceModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupLocalSourceProvider implements Factory<MopDataManager> {
  private final Provider<MopDataManagerImpl> mopDataManagerImplProvider;

  public PickupLocalSourceProvider(Provider<MopDataManagerImpl> mopDataManagerImplProvider) {
    this.mopDataManagerImplProvider = mopDataManagerImplProvider;
  }

  @Override
  public MopDataManager get() {
    return provideLocalSource(mopDataManagerImplProvider.get());
  }


    /**
     * Returns the given MopDataManagerImpl cast to MopDataManager. If that class stops implementing
     * MopDataManager, the cast throws ClassCastException.
     */
    public static MopDataManager provideLocalSource(MopDataManagerImpl mopDataManagerImpl) {
        MopApiServiceModule.INSTANCE.provideMopDataManager(mopDataManagerImpl);
        Preconditions.checkNotNullFromProvides(mopDataManagerImpl);
        // The data manager instance itself is handed out as the MopDataManager.
        return (MopDataManager) mopDataManagerImpl;
    }

}
