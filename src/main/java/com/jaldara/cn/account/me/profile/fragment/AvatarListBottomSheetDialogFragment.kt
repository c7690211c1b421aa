/*
 * Shows a bottom sheet that pages through a list of account avatars and reports the one picked.
 * newInstance serializes the avatars to JSON and stores them, with the current avatar id, in the
 * arguments. The lazy properties read these back on first use and build the pager adapter from
 * them. After the activity is created, the pager and the close and finish buttons are wired up.
 * Finish passes the adapter's selected avatar, if any, to the listener, while close clears the
 * selection and only dismisses.
 */
package com.jaldara.cn.account.me.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.coupon.redeem.listener.AvatarListener
import app.account.avatar2.AvatarPagerAdapter
import app.core.MainApplication
import app.util2.intOrZero
import app.util3.onNoDoubleClick

import cn.taltatix.fmpaysdk.util.GsonUtil

import com.google.gson.Gson
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.common.model.AccountAvatar

import kotlinx.android.synthetic.main.fragment_avatar_list_bottom_sheet_dialog.view.*

class AvatarListBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    var chooseAvatarListener: AvatarListener? = null
    val accountRepository = MainApplication.getInstance().dataStore

    // Parsed on first access from the JSON that newInstance put in the arguments; it is null when
    // there are no arguments or no list string, since Gson returns null for null input.
    private val avatars by lazy(LazyThreadSafetyMode.NONE) {
        val document = arguments?.getString(KEY_AVATAR_LIST)
        Gson().fromJson<List<AccountAvatar>>(
            document, AvatarListTypeToken().type
        )
    }
    private val currentAvatarId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_CURRENT_AVATAR_ID)
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AvatarPagerAdapter(this.avatars.orEmpty(), currentAvatarId, accountRepository)
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    override fun canSlide(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a parsed list nothing is wired, so neither button gets a click handler.
        avatars ?: return
        // An activity that implements AvatarListener replaces any listener assigned from outside.
        if (activity is AvatarListener)
            chooseAvatarListener = activity as AvatarListener
        setupPager()

        initEvent()
    }

    fun initEvent() {
        // The guard keeps requireView, which throws when no view exists, from being reached.
        view ?: return

        requireView().finish.onNoDoubleClick {
            adapter.selectedAvatar?.let { chooseAvatarListener?.onAvatarSelected(it) }
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_avatar_list_bottom_sheet_dialog, container)
    }

    override fun onDestroy() {
        adapter.clearAdapter()
        super.onDestroy()
    }

    fun setupPager() {
        view ?: return
        requireView().viewpager.apply {
            // Keeps one page offscreen per eight avatars, so 20 avatars give 20 / 8 = 2.
            offscreenPageLimit = (avatars?.size.intOrZero()) / 8
        }
        requireView().viewpager.adapter = adapter
        requireView().viewpager.currentItem = 0
        requireView().close.onNoDoubleClick {
            adapter.selectedAvatar = null
            dismiss()
        }
    }

    companion object {
        private const val KEY_AVATAR_LIST =
            "AvatarListBottomSheetDialogFragment.avatar.key"
        private const val KEY_CURRENT_AVATAR_ID =
            "AvatarListBottomSheetDialogFragment.current.id.key"

        fun newInstance(avatars: List<AccountAvatar>, currentAvatarId: String) =
            AvatarListBottomSheetDialogFragment().apply {
                // The list travels as a JSON string and is read back in avatars through
                // AvatarListTypeToken under the same key.
                val avatarDoc = GsonUtil.GsonString(avatars)
                val data = Bundle()
                data.putString(KEY_AVATAR_LIST, avatarDoc)
                data.putString(KEY_CURRENT_AVATAR_ID, currentAvatarId)

                arguments = data
            }
    }

}
