package app.obletor.home.repository

import app.explore.di.ExploreModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * The Star World home's data source, as the explore module provides it (widget API from the app's
 * BFF Retrofit client, repository bound to it), reads the home widgets that the server holds.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetDataSourceTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun homeWidgetsComeFromTheServer() = runBlocking {
        val module = ExploreModule()
        val source = module.provideExploreDataSource(HomeWidgetRepositoryImpl(module.provideHomeWidgetApi()))

        val widgets = source.getWidgetsByLocation().data.widgets.orEmpty()

        assertEquals(listOf("starDash", "coffeeBean", "exploreStore"), widgets.map { it.type })
        assertEquals("Taste the origins", widgets[1].contentInfo?.subTitle)
    }
}
