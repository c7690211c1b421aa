/*
 * Shows a full-screen dialog with an image fetched by id, and lets the user share it to two
 * platforms or save it to storage. In onActivityCreated the dialog asks the view model for an
 * image URL. initObserver loads that URL with Glide into a rounded bitmap, keeps it in shareBitmap
 * and shows it in iv_share. The share and save buttons both read that stored bitmap. Saving first
 * asks for storage permission and, on permanent denial, offers to open the app's settings page,
 * while a progress overlay shown on each share click is hidden by the ShareCallback methods or by
 * onResume.
 */
package com.jaldara.cn.ecommerce.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.ecommerce.R

import app.core.MainApplication
import app.util2.findActivity
import app.logging.Logger
import app.permission.Permissions
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import app.progressoverlay.ProgressOverlay
import app.permission.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt

import app.share.Platform2
import app.share.ShareCallback
import app.share.PlatformFactory

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * shareDataId comes in through the constructor; when it is null, no image request is made.
 */
class ECommerceCupShareFragment(private val shareDataId: String?) : Hilt_ECommerceCupShareFragment(), ProgressOverlay, ShareCallback {


    companion object {
        fun newInstance(shareDataId: String?): ECommerceCupShareFragment {
            return ECommerceCupShareFragment(shareDataId)
        }
    }

    /**
     * The view model is scoped to this fragment, so the URL it holds lasts as long as the fragment
     * does.
     */
    private val viewModel: ECommerceShareViewModel by viewModels()

    /**
     * Stays null until Glide delivers the image; sharing and saving both read it, and saving does
     * nothing while it is null.
     */
    private var shareBitmap: Bitmap? = null
    private var shareImageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_e_commerce_cup_share, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so its dark background and full-screen size are
        // set here rather than in onCreate.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_black76)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        shareDataId?.let {
            viewModel.getShareImg(it)
        }
        // Called after onCreateView, because the observer is bound to viewLifecycleOwner, which
        // exists only once the view is created.
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Hide a progress overlay still shown from an earlier share
        if (isProgressOverlayShowing(requireActivity())) {
            dismissProgressOverlay(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_close).onNoDoubleClick {
            dismissAllowingStateLoss()
        }

        // Each share button shows the overlay before handing the bitmap to the platform named
        // "wechat" or "moment"; the share call carries no callback, so the overlay stays up until
        // onResume hides it.
        view.findViewById<AppCompatTextView>(R.id.tv_friend).apply {
            setOnClickListener {
                showProgressOverlay(requireActivity())
                shareToPlatform("wechat")
            }
        }
        view.findViewById<AppCompatTextView>(R.id.tv_circle).apply {
            setOnClickListener {
                showProgressOverlay(requireActivity())
                shareToPlatform("moment")
            }
        }

        // Saving does anything only while the fragment is still attached to an activity.
        view.findViewById<View>(R.id.tv_save).onNoDoubleClick {
            activity?.let {
                onSaveClick()
            }
        }
    }

    fun initObserver() {
        // A null URL is skipped; each new URL replaces shareImageUrl and starts a fresh load.
        viewModel.shareImageUrlLive.observe(viewLifecycleOwner) { url ->
            url?.let {
                shareImageUrl = it
                // The load is tied to the application context, not to this fragment. The bitmap is
                // center-cropped first and then given 6 dp rounded corners.
                Glide.with(MainApplication.getInstance())
                        .asBitmap()
                        .load(shareImageUrl)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DimensionUtils.dpToPx(6))))
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                Logger.baseInfo("")
                            }

                            // The loaded bitmap is kept for sharing and saving, and also shown in
                            // the preview.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareBitmap = resource
                                requireView().findViewById<AppCompatImageView>(R.id.iv_share).apply {
                                    setImageBitmap(resource)
                                }
                            }
                        })
            }
        }
    }

    private fun onSaveClick() {
        // Only a BaseActivity host can run the permission request; any other host makes the save
        // tap do nothing.
        activity.let { activity ->
            if (activity is BaseActivity) {
                requestStoragePermission(activity)
            }
        }
    }

    private fun requestStoragePermission(activity: BaseActivity): Unit {

        // Three outcomes: granted saves the image, a plain denial shows the save-failed toast, and
        // a permanent denial offers the settings prompt.
        PermissionRequester.requestPermissions(
                activity,
                listOf(Permissions.writeExternalStorage),
                onGranted = {
                    saveImage(activity)
                },
                onDenied = {
                    Toast.makeText(context, R.string.e_commerce_save_fail, Toast.LENGTH_SHORT).show()
                },
                onDeniedForever = {
                    showPermissionDeniedDialog(activity)
                }
        )
    }


    private fun showPermissionDeniedDialog(activity: BaseActivity) {
        // Choosing the positive button sends the user to the app's system settings to turn the
        // permission on.
        PermissionSettingsPrompt().showSettingsPrompt(
                activity,
                title = activity.getString(R.string.e_commerce_share_poster_saved_failure_title),
                message = activity.getString(R.string.e_commerce_share_poster_saved_failure_content),
                negativeText = activity.getString(R.string.e_commerce_permission_off_maybe_later_new),
                positiveText = activity.getString(R.string.e_commerce_permission_off_turn_on_new),
                onPositiveCallback = {
                    openAppSettings(activity, MainApplication.getInstance())
                }
        )
    }

    fun openAppSettings(activity: BaseActivity, app: MainApplication) {
        Intent().run {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI makes the settings screen open on this app's own details page.
            data = Uri.fromParts("package", app.packageInfo.packageName, null)
            activity.startActivity(this)
        }
    }

    private fun saveImage(context: Context) {

        // When no activity can be found from the context, the method returns without saving.
        val activity = context.findActivity() ?: return
        shareBitmap?.let {
            ImageSaver.saveWithPermission(
                    activity,
                    ImageInfo(it),
                    { Toast.makeText(context, R.string.e_commerce_save, Toast.LENGTH_SHORT).show() },
                    { Toast.makeText(context, R.string.e_commerce_save_fail, Toast.LENGTH_SHORT).show() }
            )
        }
    }

    private fun shareToPlatform(platformName: String): Unit {

        // The bitmap is passed as raw image data, so it must already be loaded.
        val shareParams = Platform2.ShareParams()
        shareParams.shareType = "image"
        shareParams.imageData = shareBitmap

        val platform = PlatformFactory.createPlatform(platformName)
        // 不携带回调
        platform.share(shareParams)
    }

    /**
     * Whether the share completes, fails or is cancelled, the overlay shown by the share click is
     * hidden.
     */
    override fun onComplete(platform: Platform2?, action: Int, data: HashMap<String, Any?>?) {
        dismissProgressOverlay(requireActivity())
    }

    override fun onError(platform: Platform2?, action: Int, t: Throwable?) {
        dismissProgressOverlay(requireActivity())
    }

    override fun onCancel(platform: Platform2?, action: Int) {
        dismissProgressOverlay(requireActivity())
    }

}
