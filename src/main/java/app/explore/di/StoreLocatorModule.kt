/*
 * Dagger module whose unscoped provider builds a new ExploreStoreLocatorDecorator from the
 * injected Context on every request.
 */
package app.explore.di

import android.content.Context
import com.jaldara.cn.obletor.home.ui.ExploreStoreLocatorDecorator
import dagger.Module
import dagger.Provides

@Module
class StoreLocatorModule {

    @Provides
    fun provideStoreLocator(
        context: Context,
    ): ExploreStoreLocatorDecorator {
        return ExploreStoreLocatorDecorator(context)
    }
}
