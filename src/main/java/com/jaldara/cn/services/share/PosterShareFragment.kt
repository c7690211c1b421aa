/*
 * Shows a full-screen dialog with a poster image and lets the user send it to WeChat friends or
 * WeChat Moments, or save it to the device. The factory puts the poster info in the arguments
 * bundle and keeps the three callbacks as plain instance fields. onViewCreated loads the image,
 * sets up the click handlers, and then fires the view-created callback. Each of the three channel
 * buttons reports its channel to the click callback before doing anything else. The dismiss
 * callback runs after the dialog closes.
 */
package com.jaldara.cn.services.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.analytics.tracking.AnalyticsContext
import app.util3.onNoDoubleClick
import app.util2.applyBackgroundColor
import app.gif.GlideLoader
import app.gif.GlideProvider
import app.share4.ShareImageSaver
import app.address.binding.PosterShareFragmentBinding
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldara.cn.services.R
import app.share.Platform2
import app.share.PlatformFactory

class PosterShareFragment : DialogFragment(), AnalyticsContext {

    companion object {
        const val SHARE_IMAGE_INFO = "share_image_info"
        const val Tag = "PosterShareFragment"

        fun newInstance(
                info: PosterShareInfo?,
                viewCreatedCallBack: () -> Unit = {},
                dismissCallBack: () -> Unit = {},
                channelClickCallBack: (ShareChannel) -> Unit = {}
        ): PosterShareFragment {
            return PosterShareFragment().apply {
                // The poster info goes into the arguments, so it can be null if a null info was
                // passed in. The callbacks are set directly on the instance and are not stored in
                // the bundle.
                arguments = bundleOf(SHARE_IMAGE_INFO to info)
                this.viewCreatedCallBack = viewCreatedCallBack
                this.dismissCallBack = dismissCallBack
                this.channelClickCallBack = channelClickCallBack
            }
        }
    }

    /**
     * Each platform is created only when first used, so opening the dialog without sharing creates
     * neither one.
     */
    private val wechat by lazy {
        PlatformFactory.createPlatform("wechat")
    }

    private val wechatMoment by lazy {
        PlatformFactory.createPlatform("moment")
    }

    private lateinit var binding: PosterShareFragmentBinding

    /**
     * Read once, on first access, from the arguments. It is null when no arguments were set or the
     * stored info was null.
     */
    private val shareImageInfo: PosterShareInfo? by lazy {
        arguments?.getParcelable(SHARE_IMAGE_INFO)
    }

    private var viewCreatedCallBack: (() -> Unit)? = null

    private var dismissCallBack: (() -> Unit)? = null

    private var channelClickCallBack: ((ShareChannel) -> Unit)? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PosterShareFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
        viewCreatedCallBack?.invoke()
    }

    /**
     * The dismiss callback runs after super.dismiss(), so it sees the dialog already closed.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallBack?.invoke()
    }

    private fun initAction() {
        binding.iconClose.setOnClickListener {
            dismiss()
        }
        // A tap anywhere on the root layout dismisses the dialog, just like the close icon.
        binding.rootLayout.setOnClickListener { dismiss() }
        binding.wechatShare.setOnClickListener {
            channelClickCallBack?.invoke(ShareChannel.WECHAT)
            val context = context
            // If WeChat is not installed, the user only sees a toast and nothing is shared.
            if (!wechat.isInstalled) {
                Toast.makeText(context, R.string.service_wechat_uninstalled, Toast.LENGTH_SHORT).show()
            } else {
                shareToWeChatFriend()
            }
        }
        binding.wechatCommentShare.setOnClickListener {
            channelClickCallBack?.invoke(ShareChannel.MOMENT)
            val context = context
            // A null context means the fragment is detached, so the tap is ignored.
            if (context != null) {
                if (!wechat.isInstalled) {
                    Toast.makeText(context, R.string.service_wechat_uninstalled, Toast.LENGTH_SHORT).show()
                } else {
                    shareImageWithBackgroundColor(context)
                }
            }
        }
        binding.imageSave.onNoDoubleClick {
            channelClickCallBack?.invoke(ShareChannel.DOWNLOAD)
            // A missing poster URL is passed on as an empty string. Success or failure is reported
            // through a toast.
            ImageSaver.saveWithPermission(requireActivity(),
                    ImageInfo(shareImageInfo?.shareImageUrl ?: "", -1),
                    {
                        Toast.makeText(requireActivity(), R.string.service_poster_save_success, Toast.LENGTH_SHORT).show()
                    },
                    {
                        Toast.makeText(requireActivity(), R.string.service_poster_save_failure, Toast.LENGTH_SHORT).show()
                    }
            )
        }
    }

    private fun initView() {
        GlideLoader.fromContext(context)
                .loadString(shareImageInfo?.shareImageUrl)
                .apply {
                    // The placeholder stays visible until the poster loads, and also when the URL
                    // is null.
                    placeholderRes(R.drawable.service_poster_card_empty)
                    into(binding.shareImage)
                }
        // The window is stretched to match the parent in both directions and given a tinted
        // background, so the root layout covers the whole screen.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
            it.setBackgroundDrawableResource(R.color.appres_true_black20)
        }
    }

    /**
     * Loads the poster as a bitmap and draws it over white before sharing to Moments. This way,
     * any transparent areas show up as white. onLoadCleared is empty because the bitmap is not
     * kept after sharing.
     */
    private fun shareImageWithBackgroundColor(context: Context) {
        GlideProvider.with(context)
                .asBitmap()
                .load(shareImageInfo?.shareImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val shareParam = Platform2.ShareParams().apply {
                            shareType = "image"
                        }
                        val bitmap = resource.applyBackgroundColor(Color.WHITE)
                        shareParam.imageData = bitmap
                        wechatMoment.share(shareParam)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }


    private fun shareToWeChatFriend() {

        if (activity != null) {
            // A missing info object or missing sharedType counts as MINI_PROGRAM. For example,
            // null falls back to MINI_PROGRAM.type and takes the mini-program link branch.
            if ((shareImageInfo?.sharedType
                            ?: SharedType.MINI_PROGRAM.type) == SharedType.MINI_PROGRAM.type) {
                ShareLinkInfo(shareImageInfo?.shareImageUrl, shareImageInfo?.shareInfo).let {
                    WXMiniProgramShareManager.shareLinkToWxMiniProgram(requireContext(), it)
                }
            } else {
                // Any other type shares the image URL directly, but only when a URL is present.
                shareImageInfo?.shareImageUrl?.let { ShareImageSaver.shareImage(it) }
            }
        }
    }
}
