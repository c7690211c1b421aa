/*
 * Dagger module for the explore feature. Both API interfaces are created from the one shared
 * unifiedBffApiRetrofit instance, and each repository interface is bound to its implementation,
 * which Dagger builds and passes in as the parameter.
 */
package app.explore.di

import app.network.http.RetrofitClient
import app.obletor.home.api.ExploreApi
import app.obletor.home.api.HomeWidgetApi
import app.obletor.home.repository.ExploreRepository
import app.obletor.home.repository.ExploreRepositoryImpl
import app.obletor.home.repository.HomeWidgetRepository
import app.obletor.home.repository.HomeWidgetRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class ExploreModule {
    @Provides
    fun provideExploreApi(): ExploreApi =
        RetrofitClient.unifiedBffApiRetrofit.create(ExploreApi::class.java)


    @Provides
    fun provideHomeWidgetApi(): HomeWidgetApi =
        RetrofitClient.unifiedBffApiRetrofit.create(HomeWidgetApi::class.java)

    /**
     * Returns the injected implementation unchanged, so anyone asking for the interface gets the
     * instance Dagger constructed.
     */
    @Provides
    fun provideExploreRepository(dataManager: ExploreRepositoryImpl): ExploreRepository {
        return dataManager
    }

    @Provides
    fun provideExploreDataSource(dataManager: HomeWidgetRepositoryImpl): HomeWidgetRepository {
        return dataManager
    }
}
