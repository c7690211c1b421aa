/*
 * Splits the avatar list into pages of eight for a ViewPager, each page a four-column RecyclerView
 * grid backed by its own AvatarAdapter. The pager keeps the selected id and avatar: each page's
 * onAvatarSelected updates both, and pages created later start from the stored id. Every page
 * adapter is kept so clearAdapter can dispose its subscriptions.
 */
package app.account.avatar2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.gif.GlideLoader
import com.jaldara.cn.common.model.AccountAvatar

class AvatarPagerAdapter(private val avatars: List<AccountAvatar>, private var selectedId: String?,
                         private val imageLoader: GlideLoader) : PagerAdapter() {

    /**
     * Holds the adapter of the most recently instantiated page; every page adapter is also kept in
     * adapters so clearAdapter reaches all of them.
     */
    private var adapter: AvatarAdapter? = null
    private val adapters = mutableListOf<AvatarAdapter>()
    /**
     * Null when no avatar's id equals the selectedId given at construction.
     */
    var selectedAvatar: AccountAvatar? = avatars.firstOrNull { it.avatarId == selectedId }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val pageAvatars = getPageAvatars(position)
        val recyclerView = RecyclerView(context)
        adapter = AvatarAdapter(pageAvatars, selectedId, imageLoader).apply {
            onAvatarSelected = {
                selectedAvatar = it
                // pages created later start with this avatar selected
                this@AvatarPagerAdapter.selectedId = it.avatarId
            }
        }
        // Four columns give two rows for a full page of eight.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
        // The list only grows here; destroyItem does not remove entries, so it holds every page
        // adapter created until clearAdapter runs.
        adapter?.let { adapters.add(it) }
        container.addView(recyclerView)
        return recyclerView
    }

    override fun getCount(): Int {
        // For example, 10 avatars give ceil(1.25) = 2 pages; an empty list gives 0 pages.
        return Math.ceil(avatars.size / 8.0).toInt()
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    private fun getPageAvatars(position: Int) : List<AccountAvatar>{
        val startIndex = position * 8
        // The end index is inclusive and capped at the last avatar: with 10 avatars, page 1 starts
        // at 8 and ends at min(15, 9) = 9, so it holds two avatars.
        val endIndex = Math.min(startIndex + 8 - 1, avatars.size - 1)
        return avatars.slice(startIndex..endIndex)
    }

    fun clearAdapter() {
        adapters.forEach { it.clearDisposables() }
        adapters.clear()
    }

}
