/*
 * Shows the image URLs passed in the launching intent as a full-screen swipeable gallery that
 * closes when the user taps a page. onCreate fills GalleryViewModel with the list and start index
 * before it builds the pager, because the adapter reads both back from that view model. Page
 * changes write the selected index into the view model. The view model's download picks the URL at
 * that index and hands it back to download(), which queues it with the system DownloadManager.
 * Picasso loads each page while a progress overlay is shown.
 */
package com.jaldara.cn.ui.delivery

import android.app.DownloadManager
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.databinding.ActivityGalleryBinding

import javax.inject.Inject

class GalleryActivity : BaseActivity(), GalleryViewModel.GalleryNavigator, ProgressOverlayProvider {
    /**
     * Intent extra keys: a string list of image URLs, and the page to open first.
     */
    companion object {
        const val INTENT_KEY_IMAGES = "images"
        const val INTENT_KEY_INDEX = "Pos"
    }

    @Inject
    lateinit var factory: NewViewModelFactory

    private lateinit var mBinding: ActivityGalleryBinding
    private lateinit var mVm: GalleryViewModel

    private lateinit var pagerAdapter: ImagePagerAdapter

    @Inject
    lateinit var picasso: Picasso

    private val viewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.viewPager)
    }

    /**
     * Only onPageSelected does work: it keeps mVm.position on the visible page, so a later
     * download acts on the image being viewed.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // empty implementation
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // empty implementation
        }

        override fun onPageSelected(position: Int) {
            mVm.position = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)

        // With no list or an empty one there is nothing to show, so the activity finishes before
        // mVm is created.
        val images = intent.getStringArrayListExtra(INTENT_KEY_IMAGES)
        if (images == null || images.isEmpty()) {
            finish()
            return
        }

        mVm = ViewModelProviders.of(this, factory).get(GalleryViewModel::class.java).apply {
            setNavigator(this@GalleryActivity)
            imageList = (images)
            position = intent.getIntExtra(INTENT_KEY_INDEX, 0)
            val size = imageList.size
            val position = position
            // Fall back to the first image when the requested index is out of range
            if (0 > position || size <= position) {
                this.position = 0
            }
        }
        mBinding.vm = mVm

        pagerAdapter = ImagePagerAdapter()
        viewPager.adapter = pagerAdapter
        // Passing false jumps straight to the start page without a scroll animation.
        viewPager.setCurrentItem(mVm.position, false)

        // Clearing the listeners first leaves this listener as the only one. The manual
        // onPageSelected call is needed because setCurrentItem ran before the listener was
        // attached.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(pageChangeListener)
        pageChangeListener.onPageSelected(mVm.position)
    }

    /**
     * Both tap listeners on every page call this, so a tap on the image or on the space around it
     * closes the gallery.
     */
    fun tap() {
        finish()
    }

    inner class ImagePagerAdapter : PagerAdapter() {

        override fun getCount(): Int = mVm.imageList.size

        /**
         * Each page object is the ImageView that instantiateItem returned, so a view matches its
         * page by identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object` as ImageView

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val path = mVm.imageList.get(position)
            val imageView = initPhotoView(path, container.context)
            container.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            return imageView
        }

        private fun initPhotoView(path: String, context: Context): ImageView {
            val photoView = PhotoView(context)
            // The overlay is shown for every page the pager builds, including neighbouring pages
            // built off-screen. It is dismissed 500 ms after Picasso reports either success or
            // error, so a failed load does not leave it showing.
            showProgressOverlay(this@GalleryActivity)
            picasso.load(path).into(photoView, object : Callback {

                override fun onSuccess() {
                    Handler().postDelayed({
                        dismissProgressOverlay(this@GalleryActivity)
                    }, 500)
                }

                override fun onError() {
                    Handler().postDelayed({
                        dismissProgressOverlay(this@GalleryActivity)
                    }, 500)
                }
            })
            photoView.setOnPhotoTapListener(object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                    tap()
                }
            })
            photoView.setOnViewTapListener(object : OnViewTapListener {
                override fun onViewTap(view: View?, x: Float, y: Float) {
                    tap()
                }
            })
            return photoView
        }

        /**
         * Removes the view that instantiateItem added once the pager drops the page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (container as ViewPager).removeView(obj as ImageView)
        }

    }

    override fun download(imageUrl: String) {
        val dManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(imageUrl)
        val request = DownloadManager.Request(uri)
        val filename = imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )
        request.setMimeType("image/jpeg")
        request.allowScanningByMediaScanner()
        request.setVisibleInDownloadsUi(true)
        dManager.enqueue(request)
    }
}
