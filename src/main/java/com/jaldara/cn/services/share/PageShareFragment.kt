/*
 * Shows a bottom sheet that shares a page link to WeChat chat, WeChat Moments or a WeChat mini
 * program. newInstance stores the ShareLinkInfo in the fragment's arguments, and a lazy property
 * reads it back on first use. onCreateView inflates the binding before onViewCreated wires the
 * click handlers, which need that binding. The fragment registers itself as the share listener,
 * and every completion, cancel or error closes the sheet.
 */
package com.jaldara.cn.services.share

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.address.binding.FragmentPageShareBinding
import app.util3.onNoDoubleClick
import app.share.Platform2
import app.share.PlatformFactory
import app.share.ShareCallback
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.services.R

internal class PageShareFragment : BaseBottomSheetDialogFragment(), ShareCallback {

    /**
     * Is null when the fragment was built without newInstance or the key is absent; each share
     * field then ends up null.
     */
    private val shareLinkInfo: ShareLinkInfo? by lazy {
        arguments?.getParcelable(SHARE_LINK_INFO_KEY)
    }
    /**
     * Is assigned in onCreateView; touching it before then throws, so initEvents runs only from
     * onViewCreated.
     */
    private lateinit var binding: FragmentPageShareBinding

    private fun initEvents() {
        binding.closeButton.onNoDoubleClick {
            dismissAllowingStateLoss()
        }

        binding.wechatLayout.setOnClickListener {
            // Without a mini program id the page link is shared as a plain WeChat web page
            if (shareLinkInfo?.shareInfo?.miniProgramId.isNullOrEmpty()) {
                sharePageLinkToWeChatPlatform("wechat")
            } else if (activity != null) {
                // The activity check comes first because requireContext throws when the fragment
                // is detached; if it is detached, the click does nothing.
                WXMiniProgramShareManager.shareLinkToWxMiniProgram(requireContext(), shareLinkInfo)
            }
        }

        binding.momentLayout.setOnClickListener {
            sharePageLinkToWeChatPlatform("moment")
        }
    }

    private fun sharePageLinkToWeChatPlatform(shareAction: String) {
        // The action string picks the target and matches the WECHAT and MOMENT values in
        // PlatformType.
        val shareMedia: Platform2 = PlatformFactory.createPlatform(shareAction )
        shareMedia.listener = this
        val shareParams = Platform2.ShareParams()
        shareParams.shareType = "h5"
        shareParams.title = shareLinkInfo?.shareInfo?.title
        shareParams.text = shareLinkInfo?.shareInfo?.description
        shareParams.url = shareLinkInfo?.shareLink
        // If no image URL is given, the bundled launch logo is decoded as a bitmap, so the shared
        // card still has a picture.
        if (shareLinkInfo?.shareInfo?.imageUrl.isNullOrEmpty()) {
            shareParams.imageData = BitmapFactory.decodeResource(resources, R.drawable.platform_launch_logo)
        } else {
            shareParams.imageUrl = shareLinkInfo?.shareInfo?.imageUrl
        }
        shareMedia.share(shareParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPageShareBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEvents()
    }

    /**
     * The sheet is dismissed whatever the outcome, so completing, cancelling and failing all
     * behave the same here.
     */
    override fun onComplete(platform: Platform2?, action: Int, data: HashMap<String, Any?>?) {
        dismissAllowingStateLoss()
    }

    override fun onCancel(platform: Platform2?, action: Int) {
        dismissAllowingStateLoss()
    }

    override fun onError(platform: Platform2?, action: Int, t: Throwable?) {
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "PageShareFragment"

        const val SHARE_LINK_INFO_KEY = "share_link_info_key"

        fun newInstance(shareLinkInfo: ShareLinkInfo): PageShareFragment {
            val sharePageFragment = PageShareFragment()
            val args = bundleOf(SHARE_LINK_INFO_KEY to shareLinkInfo)
            sharePageFragment.arguments = args

            return sharePageFragment
        }
    }
}
