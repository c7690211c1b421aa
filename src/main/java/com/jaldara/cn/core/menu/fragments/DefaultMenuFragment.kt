/*
 * Abstract menu screen with a navigator list and a content list; subclasses supply behavior by
 * overriding the open handler properties. onCreateView inflates fragment_default_menu and keeps
 * references to the root and the two lists. bindAdapter then copies every handler onto a
 * MenuContentAdapter, gives the navigator childBridge and the content list dataSource with their
 * layout managers, links the two lists through MenuSyncer and, when the adapter allows it, turns
 * on sticky headers. bindAdapter therefore has to run after onCreateView. Before that the views
 * are null, the safe calls skip the view setup, and the sticky header container is null. onDestroy
 * detaches observers from a sticky-header content adapter.
 */
package com.jaldara.cn.core.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.menu.action.MenuActionHandler
import app.menu.adapter.MenuContentAdapter
import app.menu.adapter.StickyHeaderAdapter
import app.menu.adapter.SubtitleNavigatorHolder
import app.menu.category.section.BaseProductHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.TitledHolder
import app.menu.navigator.title.NavigatorTitleHolder
import menu.sync.MenuSyncer
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.core.menu.layoutmanagers.CenterLayoutManager
import com.jaldara.cn.core.menu.layoutmanagers.TopLinearLayoutManager
import com.jaldara.cn.core.menu.views.MenuContentView
import com.jaldara.cn.core.menu.views.MenuNavigatorView
import com.jaldara.cn.drarovan.R

abstract class DefaultMenuFragment : BaseFragment() {

    /**
     * These three are assigned only in onCreateView and are null until then; the private setters
     * stop outside code from replacing them.
     */
    var rootLayout: ConstraintLayout? = null
        private set
    var navigatorView: MenuNavigatorView? = null
        private set
    var contentView: MenuContentView? = null
        private set

    /**
     * Every handler defaults to null; a subclass overrides only the ones it needs, and bindAdapter
     * passes the value through whether it is null or not.
     */
    open val itemClickHandler: ((NavigatorTitleHolder, Int, Int) -> Unit)? = null
    open val subItemClickHandler: ((SubtitleNavigatorHolder, Int, Int) -> Unit)? = null
    open val itemLongPressHandler: ((NavigatorTitleHolder, Int) -> Unit)? = null
    open val itemSelectHandler: ((TitledHolder, Int, Int) -> Unit)? = null
    open val groupClickHandler: ((MenuSectionHolder, Int) -> Unit)? = null
    open val sectionHeaderHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null
    open val sectionFooterHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null

    open val sectionBindHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null
    open val sectionUnbindHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null
    open val dividerHandler: ((BaseProductHolder, Int, Int, Int) -> Unit)? = null

    open val selectHandler: ((BaseProductHolder, Int, Int, Int, Int) -> Unit)? = null
    open val stickyDecor: MenuActionHandler? = null

    open val scrollHandler: ((BaseProductHolder, Int, Int, Int, Int) -> Unit)? = null
    open val pageChangeHandler: ((Int) -> Unit)? = null
    open val pageSelectHandler: ((Int) -> Unit)? = null

    /**
     * Call this after onCreateView. The adapter's listeners are set either way, but the navigator,
     * content list and sticky header setup need the inflated views.
     */
    open fun bindAdapter(menuAdapter: MenuContentAdapter<*>) {
        // Property names and adapter listener names differ, and the pairing below is the one that
        // takes effect. For example, sectionHeaderHandler feeds onGroupItemListener, and
        // pageChangeHandler feeds onPositionSelected.
        menuAdapter.onCategoryListener = itemClickHandler
        menuAdapter.onSectionListener = subItemClickHandler
        menuAdapter.onPositionSelected = pageChangeHandler
        menuAdapter.registerCategoryHandler(itemLongPressHandler)
        menuAdapter.onComboListener = itemSelectHandler
        menuAdapter.onSubtitleListener = groupClickHandler
        menuAdapter.onGroupItemListener = sectionHeaderHandler
        menuAdapter.onStoreChangeListener = sectionFooterHandler
        menuAdapter.onProductItemListener = sectionBindHandler
        menuAdapter.registerProductTapHandler(sectionUnbindHandler)
        menuAdapter.onCoffeeCardListener = dividerHandler
        menuAdapter.onSrKitPriceListener = selectHandler
        menuAdapter.onSrKitComboListener = scrollHandler
        menuAdapter.menuActionHandler = stickyDecor
        // The navigator uses CenterLayoutManager, and the content list uses
        // TopLinearLayoutManager.
        navigatorView?.layoutManager = CenterLayoutManager(context)
        navigatorView?.adapter = menuAdapter.childBridge
        val manager = TopLinearLayoutManager(context)
        contentView?.layoutManager = manager
        contentView?.adapter = menuAdapter.dataSource
        // The lists are linked, with pageSelectHandler, only when both exist; if either is
        // missing, no sync is set up.
        navigatorView?.let { navigator ->
            contentView?.let { content ->
                MenuSyncer.sync(navigator, content, pageSelectHandler)
            }
        }
        val contentAdapter = menuAdapter.dataSource
        // Sticky headers are enabled only when the content adapter reports default enabled, and
        // stickyHolderLayout is looked up in this fragment's view.
        if (contentAdapter.isDefaultEnabled()) {
            contentAdapter.setDisplayHeadersAtStartUp(true)
            contentAdapter.setStickyHeaders(true, view?.findViewById<ViewGroup>(R.id.stickyHolderLayout))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_default_menu, container, false)
        // The cast throws ClassCastException if the layout's root is ever changed from
        // ConstraintLayout.
        rootLayout = view as ConstraintLayout
        navigatorView = view.findViewById(R.id.menuNavigator)
        contentView = view.findViewById(R.id.menuContent)
        return view
    }

    fun scrollContentTo(position: Int) {
        // This is a no-op before onCreateView or after contentView is missing; otherwise the
        // content view scrolls to the given position.
        contentView?.smoothScrollToSpecialPosition(position, -1, -1, 0)
    }

    fun refreshContent() {
        // Despite the name, this only scrolls the content list to the top and does not reload
        // data.
        contentView?.scrollToTop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The as? cast yields null when there is no content view or its adapter is not a
        // StickyHeaderAdapter, and then nothing is cleared.
        val stickyHolder = contentView?.adapter as? StickyHeaderAdapter
        stickyHolder?.clearObservers()
    }
}
