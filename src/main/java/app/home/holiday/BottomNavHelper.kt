/*
 * Applies festival icons and titles to the bottom navigation tabs. bindFestivalTabs takes one
 * TabConfig per tab from the festival item and hands it to the loadTabIcons extension. That
 * extension has Glide fetch the selected and unselected icons as files, then calls updateTab once
 * both have loaded, or once with null if a load fails. updateTab does nothing for a finishing or
 * destroyed activity, picks the zh or en title, and records in obleTorTabVisible whether the
 * obletor tab received a config.
 */
package app.home.holiday

import android.app.Activity
import android.graphics.drawable.Drawable
import app.core.MainApplication
import app.logging.Logger
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.R
import com.jaldara.cn.provision.model.FestivalConfigItem
import com.jaldara.cn.provision.model.TabConfig
import java.io.File
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object BottomNavHelper {

    /**
     * Written only by updateTab for the obletor tab: true when a config was applied, false when
     * the tab was reset with null.
     */
    var obleTorTabVisible: Boolean = false
        private set

    fun updateTab(index: Int, item: TabConfig?, bottomNavigationView: SbuxBottomNavigationView) {
        val activity = bottomNavigationView.context as? Activity
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // Uses the Chinese title when the locale is enabled, otherwise the English one; a null
        // item gives a null title.
        val title = if (MainApplication.get().isLocaleEnabled()) item?.title?.zh else item?.title?.en
        if(index == R.id.action_obletor) obleTorTabVisible = (item != null)
        bottomNavigationView.updateItemIcons(index, item?.unSelected, item?.selected)
        bottomNavigationView.setItemTitle(index, title)
    }

    fun bindFestivalTabs(
        bottomNavigationView: SbuxBottomNavigationView,
        data: FestivalConfigItem?
    ) {
        // With null data each call still runs, on a null receiver, so loadTabIcons starts loads
        // with null icon sources.
        data?.getHomeTab().loadTabIcons(R.id.action_home, bottomNavigationView)
        data?.getStarMemberTab().loadTabIcons(R.id.action_obletor, bottomNavigationView)
        data?.getOrderTab().loadTabIcons(R.id.action_order, bottomNavigationView)
        data?.getAccountTab().loadTabIcons(R.id.action_mine, bottomNavigationView)
    }

    // Updates the tab once both icons are cached; on the first failure falls back to the default tab.
    fun TabConfig?.loadTabIcons(index: Int, bottomNavigationView: SbuxBottomNavigationView) {
        // The Ref holders let both anonymous targets share one success count and one failure flag.
        val counter = Ref.IntRef()
        var failed = Ref.BooleanRef()
        listOf(this?.selected, this?.unSelected).forEach {
            Glide.with(MainApplication.get())
                .asFile()
                .load(it)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // Both sources must succeed: the first success raises the count to 1, and
                        // the second raises it to 2 and applies the config.
                        if (++counter.element == 2) {
                            updateTab(index, this@loadTabIcons, bottomNavigationView)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        Logger.baseInfo("onLoadCleared")
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The flag limits the reset to one call even if both loads fail; once one
                        // load fails the count can never reach 2.
                        if (!failed.element) {
                            failed.element = true
                            updateTab(index, null, bottomNavigationView)
                        }
                    }
                })
        }
    }
}
