/*
 * Shows a full-screen dialog with a bill poster loaded from a URL, and lets the user share that
 * URL to WeChat or save the poster to the photo album. newInstance puts the URL into the
 * arguments, and showDialog shows the dialog and logs a view event. onCreateDialog sets up the
 * click handlers. onStart loads the image through Glide. When the image arrives, it is scaled to
 * the card width, stored in cachedBitmap and shown, and the bottom buttons appear. Saving asks for
 * storage permission first. Denial shows a failure toast, and the third permission callback opens
 * a prompt that leads to the app settings.
 */
package com.jaldara.cn.delivery.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import dagger.hilt.android.AndroidEntryPoint

import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.gif.GlideProvider
import app.logging.Logger
import app.permission.Permissions
import app.util2.findActivity
import app.util2.getColorValue
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import app.permission.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.mod.R

import app.share.Platform2.ShareParams
import app.share.PlatformFactory

@AndroidEntryPoint
class DeliverySaveBillDialogFragment : Hilt_DeliverySaveBillDialogFragment(), AnalyticsContext {

    /**
     * Each view is looked up on first access, which happens after onCreateDialog has set the
     * layout. A null found because the dialog is missing stays cached by lazy.
     */
    private val cardImage by lazy {
        dialog?.findViewById<ImageView>(R.id.cardImage)
    }

    private val scrollView by lazy {
        dialog?.findViewById<View>(R.id.scrollView)
    }

    private val bottomButtonGroup by lazy {
        dialog?.findViewById<Group>(R.id.bottomButtonGroup)
    }

    /**
     * requireArguments throws when the fragment has no arguments bundle, so create it through
     * newInstance. A missing URL becomes an empty string.
     */
    private val imageUrl by lazy {
        requireArguments().getString(EXTRA_IMAGE_URL) ?: ""
    }

    /**
     * Stays null until the image has loaded, so save clicks before then do nothing.
     */
    private var cachedBitmap: Bitmap?  = null

    override val commonProperties: Map<String, Any?>
        get() = mapOf(
            "screen_name" to "mod_group_order_bill_poster_page",
        )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.delivery_save_bill_dialog)
        // Dims the screen behind the poster, and the next line makes the window fill it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(getColorValue(R.color.black_57)))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog.findViewById<AppCompatImageView>(R.id.closeImage).onNoDoubleClick { dismissAllowingStateLoss() }

        // 分享朋友圈
        dialog.findViewById<ImageView>(R.id.shareToWeChatMomentImage).onNoDoubleClick {
            trackEvent("MOD_groupbuyposter_sharemoment_click")
            // Sharing sends the URL, not cachedBitmap, so it does not wait for the image to load.
            shareToWeChat(imageUrl, "moment")
        }

        // 分享微信好友
        dialog.findViewById<ImageView>(R.id.shareToWeChatImage).onNoDoubleClick {
            trackEvent("MOD_groupbuyposter_sharefriend_click")
            shareToWeChat(imageUrl, "wechat")
        }

        // 保存到相册
        dialog.findViewById<ImageView>(R.id.saveImageView).onNoDoubleClick {
            trackEvent("MOD_groupbuyposter_save_click")
            cachedBitmap?.let {
                saveBitmapWithPermission(it)
            }
        }

        return dialog
    }

    /**
     * Runs each time the fragment starts, so the image is requested again after every restart.
     */
    override fun onStart() {
        super.onStart()
        loadBillImage()
    }

    /**
     * The same factor is used for both axes, which keeps the aspect ratio. For example, a bitmap
     * 1080 wide with maxWidth 720 gives a factor of about 0.667, so a height of 1920 becomes about
     * 1280.
     */
    private fun scaleBitmap(bitmap: Bitmap, maxWidth: Int): Bitmap {
        return try {
            // 计算缩放比例
            val scaleFactor = maxWidth.toFloat() / bitmap.width
            // 创建新的矩阵并设置缩放比例
            val matrix = Matrix().apply {
                postScale(scaleFactor, scaleFactor)
            }
            // 缩放位图
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (_: Exception) {
            // Any failure while scaling falls back to the unscaled bitmap.
            bitmap
        }
    }

    private fun shareToWeChat(url: String, type: String) {
        ShareParams().apply {
            shareType = "image"
            // This sets the share params' own field. The fragment's imageUrl is a read-only lazy
            // value.
            imageUrl = url
            Logger.baseInfo("DeliveryShareToWeChat class:$TAG share to WeChat click,shareType:$shareType")
        }.let {
            // type selects the platform: "moment" or "wechat".
            PlatformFactory.createPlatform(type).share(it)
        }
    }

    private fun loadBillImage() {
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Hides the share and save buttons when the image cannot be loaded.
                bottomButtonGroup?.isVisible = false
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // post defers the work until the view has been laid out, so its measured width is
                // available. A null view width becomes 0 through intOrZero.
                cardImage?.post {
                    cachedBitmap = scaleBitmap(resource, (cardImage?.width).intOrZero)
                    cardImage?.setImageBitmap(cachedBitmap)
                    scrollView?.background = null
                    bottomButtonGroup?.isVisible = true
                }
            }
        }

        // If the fragment is detached, context is null and nothing is loaded.
        context?.apply {
            GlideProvider.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(target)
        }
    }

    private fun saveBitmapWithPermission(bitmap: Bitmap) {
        // Saving works only when the host is a BaseActivity. Any other host makes the click a
        // silent no-op.
        if (activity == null || activity !is BaseActivity) return
        val activity = activity as BaseActivity
        // The callbacks run in this order: granted saves the image, denied shows a failure toast,
        // and the third shows the settings prompt.
        PermissionRequester.requestPermissions(
            activity,
            listOf(Permissions.writeExternalStorage),
            { saveBitmapToAlbum(bitmap) },
            {
                Toast.makeText(context, R.string.delivery_image_saved_failure, Toast.LENGTH_SHORT)
                    .show()
            },
            { showPermissionDialog(activity) }
        )
    }

    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // Returns early if there is no context or no activity can be found from it.
        val appCompatActivity = (context ?: return).findActivity() ?: return
        context?.apply {
            ImageSaver.saveWithPermission(
                appCompatActivity,
                ImageInfo(bitmap),
                {
                    Toast.makeText(context, R.string.delivery_image_saved, Toast.LENGTH_SHORT)
                        .show()
                },
                {
                    Toast.makeText(
                        context,
                        R.string.delivery_image_saved_failure,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        }
    }

    private fun showPermissionDialog(activity: BaseActivity) {
        // The confirm action opens the system app-details screen, where the user can turn the
        // permission on.
        PermissionSettingsPrompt().showSettingsPrompt(
            activity,
            activity.getString(R.string.delivery_image_saved_failure_title),
            activity.getString(R.string.delivery_image_saved_failure_content),
            activity.getString(R.string.delivery_permission_off_maybe_later_new),
            activity.getString(R.string.delivery_permission_off_turn_on_new),
            {
                openAppSettings(activity, MainApplication.getInstance())
            }
        )
    }

    fun openAppSettings(activity: BaseActivity, mainApp: MainApplication) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Uses the package name from the application's package info, which gives a URI of the form
        // package:<name>.
        val uri: Uri = Uri.fromParts("package", mainApp.packageInfo.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    companion object {
        private const val EXTRA_IMAGE_URL = "DeliverySaveBillDialogFragment_image_url"
        private const val TAG = "TAG_DeliverySaveBillDialogFragment"

        fun newInstance(imageUrl: String): DeliverySaveBillDialogFragment {
            // The URL travels in the arguments bundle, so it survives when the fragment is
            // recreated.
            return DeliverySaveBillDialogFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_IMAGE_URL, imageUrl) }
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, TAG)
        // The view event is logged right after show is called. The show transaction itself is
        // committed asynchronously.
        trackEvent("MOD_groupbuyposter_view")
    }
}
