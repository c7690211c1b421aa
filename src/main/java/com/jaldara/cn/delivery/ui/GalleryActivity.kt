/*
 * Shows the image URLs passed in the launching intent as a swipeable full-screen pager, and saves
 * an image to the public Downloads folder when the view model reports it as selected and storage
 * permission is granted. onCreate fills GalleryViewModel with the list and a start position, then
 * attaches the pager adapter and the page listener, which keeps viewModel.selectedIndex equal to
 * the visible page. The adapter builds each page as a PhotoView and shows the progress overlay;
 * ImageLoadCallback hides it half a second after the load ends, whether it succeeded or failed.
 * Tapping a photo closes the activity.
 */
package com.jaldara.cn.delivery.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.core.MainApplication
import app.delivery.binding2.DeliveryGalleryBinding
import app.gif.GlideLoader
import app.gif.ResultCallback
import app.drarovan.ext.toArrayList
import app.permission.Permissions
import app.permission.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt
import app.progressoverlay.ProgressOverlay
import app.util3.AppVersionHelper
import com.github.chrisbanes.photoview.PhotoView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity(), GalleryViewModel.Navigator, ProgressOverlay {

    /**
     * Created on first use, which happens when the adapter builds its first page.
     */
    private val presenterLazy = lazy { GlideLoader.fromActivity(this) }
    /**
     * The view model comes from this activity's ViewModelStore, so it lives as long as that store
     * rather than one activity instance.
     */
    private val viewModelLazy: Lazy<GalleryViewModel> = ViewModelLazy(
        GalleryViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory })
    /**
     * Set only in onCreate after the image list is known to be non-empty; reading it earlier
     * throws.
     */
    private lateinit var adapter: GalleryPagerAdapter
    private val viewPagerLazy = lazy { findViewById<ViewPager>(R.id.viewPager) }
    private lateinit var binding: DeliveryGalleryBinding
    val presenter: GlideLoader get() = presenterLazy.value
    internal val viewModel: GalleryViewModel get() = viewModelLazy.value
    val viewPager: ViewPager get() = viewPagerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(GalleryActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        // A missing extra is handled the same as an empty list.
        val images = intent.getStringArrayListExtra("images") ?: emptyList()
        if (images.isEmpty()) {
            finish()
            // The create-end call is still made on this early return, matching the one at the
            // normal end of onCreate.
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        viewModel.navigator = this
        viewModel.imageList = images.toArrayList()
        viewModel.selectedIndex = intent.getIntExtra("Pos", 0)
        // Out-of-range positions fall back to the first image; for example "Pos" = 5 with 3 images
        // fails 0 until 3 and becomes 0, and so does any negative value.
        if (viewModel.selectedIndex !in 0 until viewModel.imageList.size) {
            viewModel.selectedIndex = 0
        }
        binding.setViewModel(viewModel)
        adapter = GalleryPagerAdapter()
        viewPager.adapter = adapter
        // false jumps straight to the start page with no scroll animation.
        viewPager.setCurrentItem(viewModel.selectedIndex, false)
        // Clearing first leaves pageChangeListener as the only listener.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(pageChangeListener)
        // The listener was attached after setCurrentItem, so it missed the start page; this call
        // runs it once for that page.
        pageChangeListener.onPageSelected(viewModel.selectedIndex)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * 下载图片
     */
    fun downloadImage(imageUrl: String) {
        val requestService = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val uri: Uri = Uri.parse(imageUrl)
        val request = DownloadManager.Request(uri)
        // The file name is the text after the last slash, so ".../img/a.jpg" gives "a.jpg"; with
        // no slash lastIndexOf returns -1, and the whole string is used. A query string stays in
        // the name.
        val fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.length)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Every download is labelled image/jpeg, whatever the URL holds.
        request.setMimeType("image/jpeg")
        request.allowScanningByMediaScanner()
        request.setVisibleInDownloadsUi(true)
        requestService.enqueue(request)
    }

    /**
     * The prompt's last argument runs when the user picks the option to turn the permission on,
     * and it opens this app's system settings page.
     */
    private fun showPermissionDialog(activity: BaseActivity) {
        PermissionSettingsPrompt().showSettingsPrompt(
            activity,
            activity.getString(R.string.delivery_image_saved_failure_title),
            activity.getString(R.string.delivery_need_storage_access_to_save_pictures),
            activity.getString(R.string.delivery_permission_off_maybe_later_new),
            activity.getString(R.string.delivery_permission_off_turn_on_new),
            {
                AppVersionHelper.openAppSettings(this@GalleryActivity, MainApplication.instance)
            })
    }

    fun closeGallery() {
        finish()
    }

    /**
     * The first callback downloads the image, the second shows a failure toast, and the third
     * shows the settings prompt.
     */
    override fun onImageSelected(imageUrl: String) {
        PermissionRequester.requestPermissions(
            this,
            listOf(Permissions.writeExternalStorage),
            {
                downloadImage(imageUrl)
            },
            {
                Toast.makeText(this, R.string.delivery_image_saved_failure, Toast.LENGTH_SHORT).show()
            },
            {
                showPermissionDialog(this)
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, GalleryActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(GalleryActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(GalleryActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(GalleryActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(GalleryActivity::class.java.getName())
        super.onStop()
    }

    // 图片加载监听回调
    class ImageLoadCallback (private val activity: GalleryActivity) : ResultCallback {
        /**
         * Handler() binds to the looper of the thread that runs this callback; both outcomes hide
         * the overlay after 500 ms.
         */
        override fun onError() {
            Handler().postDelayed({ activity.dismissProgressOverlay(activity) }, 500)
        }
        override fun onSuccess() {
            Handler().postDelayed({ activity.dismissProgressOverlay(activity) }, 500)
        }
    }

    // ViewPager 监听事件
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Runs on every page change and once from onCreate, so selectedIndex always names the
        // visible page.
        override fun onPageSelected(position: Int) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            viewModel.selectedIndex = position
            NBSActionInstrumentation.onPageSelectedExit()
        }
    }

    /**
     * 图片加载适配器
     */
    inner class GalleryPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            // The count is read from the view model on each call, so the pager follows whatever
            // list it holds.
            return viewModel.imageList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = viewModel.imageList[position]
            val imageView: ImageView = this.createPhotoView(
                    image,
                    container.context
            )
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Each page is rendered in a software layer instead of by hardware acceleration.
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            return imageView
        }

        /**
         * Removes the same ImageView that instantiateItem returned for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as ImageView)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so checking identity is
            // enough.
            return view === `object` as ImageView
        }

        fun createPhotoView(s: String, context: Context): ImageView {
            val photoView = PhotoView(context)
            // ViewPager also builds neighbouring pages, so several loads can each show the overlay
            // and each schedule their own dismissal.
            showProgressOverlay(this@GalleryActivity)
            presenter.loadString(s).intoWithCallback(photoView, ImageLoadCallback(this@GalleryActivity))
            // Both tap listeners close the gallery, so a tap on the image or elsewhere in the view
            // ends it.
            photoView.setOnPhotoTapListener { _, _, _ ->
                closeGallery()
            }
            photoView.setOnViewTapListener { _, _, _ ->
                closeGallery()
            }
            return photoView
        }
    }
}
