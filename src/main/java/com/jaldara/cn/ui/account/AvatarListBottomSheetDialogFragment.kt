/*
 * Shows a bottom sheet where the user picks an avatar from paged grids. newInstance stores the
 * avatar list as JSON and the current avatar id in the arguments. The lazy properties read them
 * back, and the pager adapter is built from both. onActivityCreated binds the host activity as the
 * listener when it implements ChooseAvatarListener, then sets up the pager. On dismiss, the
 * adapter's selected avatar goes to that listener, and onDestroy clears the adapter's page
 * adapters.
 */
package com.jaldara.cn.ui.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.taltatix.fmpaysdk.util.GsonUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment

import kotlinx.android.synthetic.main.fragment_avatar_list_bottom_sheet_dialog.*

import javax.inject.Inject

class AvatarListBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Parsed once, on first access, from the JSON that newInstance wrote; null when the argument
     * is absent, which makes onActivityCreated return early.
     */
    private val avatarList: List<Avatar>? by lazy(LazyThreadSafetyMode.NONE) {
        val json = arguments?.getString(AVATAR_LIST_KEY)
        val type = object : TypeToken<List<Avatar>>() {}.type
        Gson().fromJson<List<Avatar>>(json, type)
    }

    /**
     * Set only when the host activity implements ChooseAvatarListener, so onDismiss checks
     * isInitialized before calling it.
     */
    private lateinit var avatarChosenListener: ChooseAvatarListener

    private val currentId: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(CURRENT_AVATAR_ID_KEY)
    }

    /**
     * Built on first access, and its !! relies on avatarList being non-null at that point.
     */
    private val pagerAdapter: AvatarViewPagerAdapter by lazy(LazyThreadSafetyMode.NONE) { AvatarViewPagerAdapter(avatarList!!, currentId, picasso) }

    @Inject
    lateinit var picasso: Picasso

    companion object {
        /**
         * Represents the key to store json string of the avatar list.
         *
         * @see AvatarListBottomSheetDialogFragment.newInstance
         */
        private const val AVATAR_LIST_KEY = "AvatarListBottomSheetDialogFragment.avatar.key"
        private const val CURRENT_AVATAR_ID_KEY = "AvatarListBottomSheetDialogFragment.current.id.key"

        /**
         * Maximum number of avatars on one pager page; the adapter also divides by it to count
         * pages.
         */
        const val TOTAL_OF_AVATAR_EACH_PAGER = 8

        /**
         * To make instance of this sheet fragment.
         *
         * @param avatars List of avatar.
         * @param currentAvatarId The id of current user's avatar.
         */
        fun newInstance(avatars: List<Avatar>, currentAvatarId: String): AvatarListBottomSheetDialogFragment {
            // Written with GsonUtil here but read back with Gson in avatarList, so both must agree
            // on the JSON form of Avatar.
            val json = GsonUtil.GsonString(avatars)
            val args = Bundle().apply {
                putString(AVATAR_LIST_KEY, json)
                putString(CURRENT_AVATAR_ID_KEY, currentAvatarId)
            }
            return AvatarListBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }

    private fun initViewPager() {
        if (view == null) {
            return
        }

        viewpager.apply {
            // The default of offscreen page is 1,
            // if the amount of avatar is greater than one page,
            // we always preload the next page
            val offScreenPageLimit = avatarList!!.size / TOTAL_OF_AVATAR_EACH_PAGER

            offscreenPageLimit = offScreenPageLimit

            adapter = pagerAdapter

            currentItem = 0
        }

        pageIndicator.attachToViewPager(viewpager)

        // With 8 or fewer avatars everything fits on one page, so the indicator is hidden.
        if (avatarList!!.size <= TOTAL_OF_AVATAR_EACH_PAGER) {
            pageIndicator.visibility = View.GONE
        }

        closeImage.setOnClickListener { dismiss() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no list in the arguments, no listener is bound and the pager stays empty.
        avatarList ?: return

        if (activity is ChooseAvatarListener) {
            avatarChosenListener = activity as ChooseAvatarListener
        }

        initViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGaScreenName("Account - Choose avatar")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_avatar_list_bottom_sheet_dialog, container)
    }

    /**
     * Runs on every dismissal, including the close button, and may report null when no avatar
     * matched the current id and none was tapped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::avatarChosenListener.isInitialized) {
            avatarChosenListener.onAvatarChosen(pagerAdapter.selectedAvatar)
        }
    }

    /**
     * Called before super so each page adapter releases its disposables while the fragment is
     * still alive.
     */
    override fun onDestroy() {
        pagerAdapter.onClear()
        super.onDestroy()
    }

    override fun canSlide(): Boolean = false

    interface ChooseAvatarListener {
        fun onAvatarChosen(avatarListResponseBody: Avatar?)
    }
}
