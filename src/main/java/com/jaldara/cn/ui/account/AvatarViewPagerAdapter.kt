/*
 * Splits the avatar list into pages of TOTAL_OF_AVATAR_EACH_PAGER and shows each page as a
 * four-column RecyclerView grid with its own AvatarListAdapter. Each page adapter reports taps
 * back here. A tap updates selectedAvatar and currentAvatarId, and pages created later receive
 * that id. Every created page adapter is kept, so onClear can call clearDisposable on all of them.
 */
package com.jaldara.cn.ui.account

import androidx.viewpager.widget.PagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.squareup.picasso.Picasso
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.ui.account.AvatarListBottomSheetDialogFragment.Companion.TOTAL_OF_AVATAR_EACH_PAGER

import kotlin.math.ceil
import kotlin.math.min

class AvatarViewPagerAdapter(
        private val avatars: List<Avatar>,
        private var currentAvatarId: String?,
        private val picasso: Picasso) : PagerAdapter() {

    /**
     * Added to in instantiateItem and not removed in destroyItem, so a page built again after
     * being destroyed adds another entry.
     */
    private val adapters = mutableListOf<AvatarListAdapter>()

    /**
     * Starts as the avatar whose id matches the one passed in, or null when none matches.
     */
    var selectedAvatar: Avatar? = avatars.find { it.avatarId == currentAvatarId }
        private set

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * For 17 avatars, 17 / 8.0 = 2.125 rounds up to 3 pages; an empty list gives 0.
     */
    override fun getCount(): Int = ceil(avatars.size / TOTAL_OF_AVATAR_EACH_PAGER.toDouble()).toInt()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(container.context)

        // onClear acts on every page's adapter.
        val listAdapter = AvatarListAdapter(getCurrentPageAvatarList(position), currentAvatarId, picasso)
        adapters.add(listAdapter)
        // Only pages created after this tap get the new id; pages already built keep the id they
        // were given.
        listAdapter.onAvatarSelect = { selectedAvatar = it; currentAvatarId = it.avatarId }

        recyclerView.apply {
            layoutManager = GridLayoutManager(container.context, 4)
            adapter = listAdapter
        }

        container.addView(recyclerView)

        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun getCurrentPageAvatarList(page: Int): List<Avatar> {
        val start = page * TOTAL_OF_AVATAR_EACH_PAGER
        // For 17 avatars on page 2, start is 16 and end is min(23, 16) = 16, so the last page
        // holds one avatar.
        val end = min(page * TOTAL_OF_AVATAR_EACH_PAGER + TOTAL_OF_AVATAR_EACH_PAGER - 1, avatars.size - 1)

        return avatars.slice(start..end)
    }

    fun onClear() {
        adapters.forEach { it.clearDisposable() }
    }
}
