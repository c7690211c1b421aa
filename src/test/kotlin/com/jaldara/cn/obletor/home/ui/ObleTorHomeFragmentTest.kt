package com.jaldara.cn.obletor.home.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coffee.ui.StarCrushAdapter
import app.obletor.databinding.CarouselBaseBinding
import app.obletor.databinding.ProductCardBaseBinding
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.CrushContent
import com.jaldara.cn.obletor.home.network.data.ExploreStore
import com.jaldara.cn.obletor.home.network.data.StarCrush
import com.jaldara.cn.obletor.home.network.data.WidgetContent
import com.jaldara.cn.obletor.home.network.data.WidgetContentInfo
import com.jaldara.cn.obletor.home.network.data.WidgetItem
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import unnamed.ObleTorHomeAdapter

/** A screen of the program's kind (a BaseActivity with the activity component) to host the tab. */
class StarWorldHostActivity : BaseActivity(), GeneratedComponentManagerHolder {
    private val manager by lazy { ActivityComponentManager(this) }
    override fun componentManager() = manager
    override fun generatedComponent(): Any = manager.generatedComponent()
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}

/**
 * The Star-World tab as the main screen shows it: ObleTorHomeFragment with its view model from the
 * DI component loads the home widgets through the explore module's data source (the stand-in
 * server's star-world list) and lists them, each widget's header showing the server's title.
 */
@RunWith(RobolectricTestRunner::class)
class ObleTorHomeFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer().start()
        // Signed out: the home loads the widgets for the device's location.
        app.core.MainApplication.instance.session.accessToken = null
        // The app's location tracker exists before the home loads, created on the main thread as the
        // start creates it (AfterTermsInitializer); the load reads its last location off the main thread.
        app.core.MainApplication.instance.locationTracker
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun homeShowsTheWidgetsFromTheServer() {
        val activity = Robolectric.buildActivity(StarWorldHostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.content + 1 }
        activity.setContentView(container)
        val fragment = ObleTorHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        val list = (fragment.requireView() as android.view.ViewGroup).findRecycler()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }

        assertEquals(3, list.adapter?.itemCount)
        // The row as the list binds it.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(2))
        adapter.bindViewHolder(holder, 2)
        val exploreHeader = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title)
        assertEquals("Explore stores", exploreHeader.text.toString())
    }

    /** A star-crush card of one product shows the product's price as the server gives it. */
    @Test
    fun starCrushCardShowsTheProductsPrice() {
        val activity = Robolectric.buildActivity(StarWorldHostActivity::class.java).setup().get()
        val adapter = StarCrushAdapter(StarCrush(layout = "single", list = listOf(CrushContent(title = "Caffe Latte", price = 32.05))))
        val holder = adapter.createViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val card = DataBindingUtil.getBinding<ProductCardBaseBinding>(holder.itemView)!!
        assertEquals("32.05", card.numberText.text.toString())
    }

    /** An explore-store widget that names no store binds as one with a store and no images: its header shows. */
    @Test
    fun exploreStoreWithoutAStoreShowsItsHeader() {
        val activity = Robolectric.buildActivity(StarWorldHostActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<CarouselBaseBinding>(activity.layoutInflater, R.layout.item_explore_store, FrameLayout(activity), false)
        val holder = ObleTorHomeAdapter.ExploreStoreViewHolder(binding)
        holder.bind(WidgetItem("exploreStore", WidgetContent(exploreStore = ExploreStore()), WidgetContentInfo(title = "Explore stores")))
        assertEquals("Explore stores", holder.itemView.findViewById<AppCompatTextView>(R.id.tv_title).text.toString())
    }

    private fun android.view.ViewGroup.findRecycler(): RecyclerView {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RecyclerView) return child
            if (child is android.view.ViewGroup) runCatching { return child.findRecycler() }
        }
        throw NoSuchElementException("no RecyclerView")
    }
}
