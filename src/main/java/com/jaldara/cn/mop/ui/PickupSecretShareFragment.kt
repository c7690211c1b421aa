/*
 * Shows a list of pickup recipes as a horizontal, paged carousel inside a full-screen dialog, and
 * lets the user share the centred recipe to the "wechat" or "moment" platform or save its share
 * image. The list must be set through create() before the dialog starts, because onStart builds
 * the pager from it once and wires the four buttons. Saving first asks for storage permission and
 * then queues the image with DownloadManager. The download's manager and id are kept in fields,
 * which the completion receiver (registered from onCreate to onDestroy) reads to report the
 * outcome in a snackbar.
 */
package com.jaldara.cn.mop.ui

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.common.model.mop.PickupSecretRecipes
import com.jaldara.cn.mop.R
import app.core.MainApplication
import app.logging.Logger
import app.mop.ui.SecretShareAdapter
import core.mobile.app.ui.view.applyStyle
import app.permission.Permissions
import app.permission.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt
import app.share.PlatformFactory
import app.share.Platform2.ShareParams
import ui.extensions.orZero
import app.util3.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupSecretShareFragment : Hilt_PickupSecretShareFragment() {

    companion object Factory {

        /**
         * The list is put straight into a field rather than the arguments bundle, so it exists
         * only on this instance.
         */
        fun create(orders: List<PickupSecretRecipes>): PickupSecretShareFragment {
            return PickupSecretShareFragment().apply {
                recipeList = orders
            }
        }
    }

    /**
     * Lazy because the dialog exists only once the fragment shows it; the lookup runs on first use
     * in onStart and is then cached for the fragment's lifetime.
     */
    private val viewPagerLazy = lazy {
        dialog!!.findViewById<RecyclerViewPager>(R.id.viewpager)
    }

    /**
     * Stays null until a save is started, so the receiver ignores completion broadcasts that
     * arrive before that.
     */
    private var downloadManager: DownloadManager? = null

    /**
     * Holds the id of the most recent queued save only; a newer save replaces it.
     */
    private var downloadId: Long? = null

    private var recipeList: List<PickupSecretRecipes>? = null

    private val downloadReceiver = object : BroadcastReceiver() {
        // Runs for every download-complete broadcast in the app, but the status is read by
        // querying the stored id rather than from the intent.
        override fun onReceive(context: Context, intent: Intent) {
            onDownloadComplete()
        }

        private fun onDownloadComplete() {
            downloadManager?.let { dm ->
                val query = DownloadManager.Query().setFilterById(downloadId ?: 0L)
                val cursor = dm.query(query)
                // An empty cursor (no row for the id) shows no message, but the cursor is still
                // closed below.
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // The context check keeps getString from running once the fragment is
                        // detached, since the receiver lives until onDestroy.
                        if (context != null) {
                            showSnackbar(getString(R.string.pickup_secret_save_image_succeed))
                        }
                    } else {
                        if (context != null) {
                            showSnackbar(getString(R.string.pickup_secret_save_image_failed))
                        }
                    }
                }
                cursor.close()
            }
        }
    }

    private val viewPager: RecyclerViewPager get() = viewPagerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the application context so the receiver outlives view changes, and it is
        // unregistered from that same context in onDestroy.
        context?.applicationContext?.apply {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // clipToOutline makes the root view's children follow its outline shape.
        return inflater.inflate(R.layout.fragment_screct_share, container, false).apply {
            clipToOutline = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.applicationContext?.apply {
            unregisterReceiver(downloadReceiver)
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // A transparent background and match-parent layout let the inflated view fill the
            // screen without the default dialog frame.
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        viewPager.apply {
            // onStart runs again after each stop, so an existing adapter means setup is already
            // done and must not add a second scroll listener.
            if (adapter != null) return@apply
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = SecretShareAdapter(recipeList!!)
            setHasFixedSize(true)

            // Side padding lets neighbouring pages peek in. With a 1080 px screen each side gets
            // 180 px, leaving a 720 px centre slot.
            val pad58 = DimensionUtils.screenWidth() / 6
            setPadding(pad58, 0, pad58, 0)
            // 缩放动画
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val childCount = viewPager.childCount
                    // Takes the width of the first visible child as every page's width; padding is
                    // where a centred page's left edge sits.
                    val width = viewPager.getChildAt(0).width
                    val padding = (viewPager.width - width) / 2
                    for (j in 0 until childCount) {
                        val v = recyclerView.getChildAt(j)
                        // Scale shrinks to 0.7 as a page moves one page-width away from centre.
                        // With a 1080 px pager, 720 px pages and padding 180: left 180 gives rate
                        // 0, scale 1; left -540 gives rate 1, scale 0.7.
                        if (v.left <= padding) {
                            var rate = 1f
                            if (v.left >= padding - v.width) {
                                rate = (padding - v.left) * 1f / v.width
                            }
                            v.scaleY = 1 - rate * 0.3f
                        } else {
                            // Right side mirrors the left. Left 180 gives rate 1, scale 1.0; left
                            // 900 (width minus padding) gives rate 0, scale 0.7; beyond 900 it
                            // stays at 0.7.
                            var rate = 0f
                            if (v.left <= recyclerView.width - padding) {
                                rate = (recyclerView.width - padding - v.left) * 1f / v.width
                            }
                            v.scaleY = 0.7f + rate * 0.3f
                        }
                    }
                }
            })
        }

        with(dialog!!) {
            // Bound on the dialog rather than the fragment view; the references match
            // View.OnClickListener's single View parameter.
            findViewById<ImageView>(R.id.close).setOnClickListener(::onCloseClick)
            findViewById<ImageView>(R.id.wechat).setOnClickListener(::onWeChatClick)
            findViewById<ImageView>(R.id.wechat_moment).setOnClickListener(::onMomentClick)
            findViewById<ImageView>(R.id.save).setOnClickListener(::onSaveClick)
        }
    }

    fun showSnackbar(text: String, length: Int = Snackbar.LENGTH_SHORT) {
        with(Snackbar.make(viewPager, text, length)) {
            applyStyle(this)
            // Limits the message to one line.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 1
            show()
        }
    }

    @SuppressLint("NewApi")
    private fun downloadCurrentImage() {
        recipeList?.let {
            // Uses the page the pager has settled on, so the saved image matches the card the user
            // sees.
            val recipe = it[viewPager.currentPosition]
            recipe?.let {
                downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Downloads the same x2 share image that the moment share sends.
                val downloadUri = Uri.parse(it.shareImages?.x2 ?: "")
                val request = DownloadManager.Request(downloadUri)
                // The file name is the part after the first slash: "a/b.png" gives indexes 2 to 7,
                // so "b.png". With no slash the index becomes 0 and the whole string is kept.
                val subIndex = (it.image?.indexOf("/") ?: -1) + 1
                val subEnd = it.image?.length.orZero()
                request.apply {
                    setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_PICTURES,
                            it.image?.substring(subIndex, subEnd)
                    )
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // The MIME type is inferred from the URL's extension.
                    setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(downloadUri.toString())))
                    allowScanningByMediaScanner()
                    setVisibleInDownloadsUi(true)
                }

                downloadManager?.let { manager ->
                    downloadId = manager.enqueue(request)
                }
            }
        }
    }

    // region click listener
    private fun onCloseClick(v: View) {
        // Allows dismissal even after state has been saved.
        dismissAllowingStateLoss()
    }

    private fun onWeChatClick(v: View) {
        recipeList?.let {
            it[viewPager.currentPosition]?.let { recipe ->
                val params = ShareParams()
                // Sent as an "h5" link share: title, description and URL come from the recipe
                // info.
                params.shareType = "h5"
                params.title = recipe.info?.shareTitle
                params.text = recipe.info?.shareDescription
                params.url = recipe.info?.shareUrl
                // Falls back to a bundled drawable, decoded to a bitmap, when the recipe has no
                // thumbnail URL.
                if (recipe.info?.shareThumbnail.isNullOrEmpty()) {
                    params.imageData = BitmapFactory.decodeResource(resources, R.drawable.pickup_friend_pickup)
                } else {
                    params.imageUrl = recipe.info?.shareThumbnail
                }

                Logger.baseInfo("PickupShareToWeChat class:PickupSecretShareFragment share to WeChat click," +
                        "shareType:${params.shareType}")
                val wechatShare = PlatformFactory.createPlatform("wechat")
                wechatShare.share(params)
            }
        }
    }

    private fun onMomentClick(v: View) {
        recipeList?.let {
            it[viewPager.currentPosition]?.let { recipe ->
                val params = ShareParams()
                // Sent as an image share, so the picture itself is the x2 share image and no link
                // URL is set.
                params.shareType = "image"
                params.title = recipe.info?.shareTitle
                params.text = recipe.info?.shareDescription
                params.imageUrl = recipe.shareImages?.x2

                Logger.baseInfo("PickupShareToWeChat class:PickupSecretShareFragment share to WeChat click," +
                        "shareType:${params.shareType}")
                val wechatShare = PlatformFactory.createPlatform("moment")
                wechatShare.share(params)
            }
        }
    }

    private fun onSaveClick(v: View) {
        // Only a BaseActivity host can run the permission request; any other host makes the click
        // do nothing.
        val baseActivity: BaseActivity? = (activity as? BaseActivity)
        baseActivity?.let {
            // A plain denial does nothing; a permanent denial offers a prompt that leads to the
            // app's system settings.
            PermissionRequester.requestPermissions(it, listOf(Permissions.writeExternalStorage),
                    onGranted = {
                        downloadCurrentImage()
                    },
                    onDenied = {},
                    onDeniedForever = {
                        showStoragePermissionDialog(it)
                    }
            )
        }
    }
    // endregion

    private fun openAppSettings(activity: BaseActivity, app: MainApplication) {
        val settingsIntent = Intent()
        settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a "package:<name>" URI so the settings screen opens on this app's details page.
        settingsIntent.data = Uri.fromParts("package", app.packageInfo.packageName, null)
        activity.startActivity(settingsIntent)
    }

    private fun showStoragePermissionDialog(activity: BaseActivity) {
        // The four strings are the prompt's title, message, dismiss button and confirm button;
        // only confirm has a callback.
        PermissionSettingsPrompt().showSettingsPrompt(
                activity,
                activity.getString(R.string.storage_off_we_cant_new),
                activity.getString(R.string.storage_off_we_are_new),
                activity.getString(R.string.permission_off_maybe_later_new),
                activity.getString(R.string.permission_off_turn_on_new),
                onPositiveCallback = {
                    openAppSettings(activity, MainApplication.instance)
                }
        )
    }

}
