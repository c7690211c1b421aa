/*
 * Shows a full-screen dialog with a swipeable pager of posters, and lets the user share the
 * current poster's URL to WeChat moments or contacts or save its loaded image. onAttach reads the
 * posters from the "key_images" argument, and onViewCreated runs setupPager, which binds the
 * adapter, page listeners and buttons. The bottom buttons show or hide depending on whether the
 * adapter has cached the current page's image. Saving first requests storage permission and offers
 * the app settings screen when it is denied forever. Open hooks let subclasses react to clicks and
 * page changes while the built-in sharing still runs.
 */
package com.jaldara.cn.drarovan.share.fragment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.drarovan.R

import app.core.MainApplication
import app.logging.Logger
import app.drarovan.databinding.DraroVanShareDialogBinding
import app.permission.Permissions
import app.permission.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import app.search.model.PosterBean
import app.search.poster.PosterAdapter
import app.share.PlatformFactory
import app.share.Platform2.ShareParams
import app.share2.DialogBuilder
import app.util2.findActivity
import app.util2.getColorValue
import app.util3.onNoDoubleClick

/**
 * Arguments must carry the "key_images" list before the fragment attaches, or onAttach throws.
 */
open class SharePosterDialogFragment : BaseDialogFragment() {

    /**
     * Its image cache is indexed by page position and is read by both the save path and the button
     * visibility checks.
     */
    private val pagerAdapter = PosterAdapter()

    lateinit var binding: DraroVanShareDialogBinding

    /**
     * Assigned in onAttach and never empty afterwards, because an empty argument list is replaced
     * by one blank poster.
     */
    lateinit var posters: ArrayList<PosterBean>

    private fun savePoster(context: Context) {
        val activity = context.findActivity() ?: return
        // Returns silently if the context has no activity or the current page's image has not been
        // cached yet.
        val poster = pagerAdapter.bitmapCache[binding.viewPager.currentItem] ?: return

        val posterImage = ImageInfo(poster)
        ImageSaver
            .saveWithPermission(
                activity,
                posterImage,
                successCallback = {
                    Toast.makeText(context, R.string.share_poster_saved, Toast.LENGTH_SHORT).show()
                },
                failureCallback = {
                    Toast.makeText(context, R.string.share_poster_saved_failure, Toast.LENGTH_SHORT).show()
                }
            )
    }

    private fun requestStoragePermissionAndSave(context: Context) {
        // If the host is not a BaseActivity, nothing happens: no request and no toast.
        if (activity != null && activity is BaseActivity) {
            val activity = activity as BaseActivity
            PermissionRequester.requestPermissions(
                context = activity,
                permissions = listOf(Permissions.writeExternalStorage),
                onGranted = {
                    savePoster(context)
                },
                onDenied = {
                    Toast.makeText(context, R.string.share_poster_saved_failure, Toast.LENGTH_SHORT)
                        .show()
                },
                onDeniedForever = {
                    showPermissionDialog(activity)
                }
            )
        }
    }

    private fun updateSaveVisibility(position: Int) {
        // Runs once scrolling settles, so the buttons match the cached state of the page the user
        // landed on.
        if (pagerAdapter.bitmapCache[position] != null) {
            binding.bottomButtons.visibility = View.VISIBLE
        } else {
            binding.bottomButtons.visibility = View.GONE
        }
    }

    private fun setupPager() {
        pagerAdapter.data = posters
        binding.slideText.visibility = if (posters.size > 1) View.VISIBLE else View.GONE
        // Shows the bottom buttons only when the image of the current page has loaded
        pagerAdapter.imageLoadedListener = { position, success ->
            val fragment = findPosterFragment()
            if (fragment != null) {
                // Acts only while findPosterFragment finds a fragment under the tag
                // "SharePosterDialogFragment". The 100 ms delay runs inside runCatching, which
                // swallows any exception the block throws.
                binding.bottomButtons.postDelayed({
                    runCatching {
                        // The user may have swiped during the delay, so a load result updates the
                        // buttons only while its page is still current; for example, page 2
                        // loading after a swipe to page 3 changes nothing.
                        if (binding.viewPager.currentItem == position) {
                            binding.bottomButtons.visibility = if (success) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    }
                }, 100)
            }
        }
        // Tapping a poster closes the dialog; the allowing-state-loss variant does not throw if
        // state was already saved.
        pagerAdapter.onClickAction = {
            dismissAllowingStateLoss()
        }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    updateSaveVisibility(binding.viewPager.currentItem)
                }
            }

            override fun onPageSelected(position: Int) {
                this@SharePosterDialogFragment.onPageChanged(position)
            }
        })

        bindShareButtons()
    }

    private fun shareToWeChat(url: String, shareType: String) {
        val params = ShareParams().apply {
            // The payload type is always "image". The shareType argument, "moment" or "wechat"
            // from bindShareButtons, only picks the platform.
            this.shareType = "image"
            imageUrl = url
        }
        Logger.baseInfo(
            "ShareToWeChat class:SharePosterDialogFragment share to WeChat click," +
                    "shareType:${params.shareType}"
        )
        PlatformFactory.createPlatform(shareType)
            .share(params)
    }

    private fun showPermissionDialog(activity: BaseActivity) {
        val permissionSettingsPrompt = PermissionSettingsPrompt()
        permissionSettingsPrompt.showSettingsPrompt(
            context = activity,
            title = activity.getString(R.string.share_poster_saved_failure_title),
            message = activity.getString(R.string.share_poster_saved_failure_content),
            negativeText = activity.getString(R.string.permission_off_maybe_later_new),
            positiveText = activity.getString(R.string.permission_off_turn_on_new),
            onPositiveCallback = {
                openAppSettings(activity, MainApplication.instance)
            }
        )
    }

    private fun openAppSettings(activity: BaseActivity, app: MainApplication) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Targets this app's own package, so the details screen is where the user can grant
        // storage permission.
        val uri = Uri.fromParts("package", app.packageInfo.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    private fun showConfirmDialog(msg: String, onConfirm: () -> Unit) {
        // Does nothing once the fragment is detached. Only the first button runs onConfirm; the
        // second just closes with the cancel label.
        context?.let {
            DialogBuilder(it).apply {
                setMessage(msg)
                setSecondButton(getString(R.string.cancle_button))
                setFirstButton(getString(R.string.service_reminder_leave_btn)) {
                    onConfirm()
                }
            }.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dialog?.run {
            super.onActivityCreated(savedInstanceState)
            // Gives the dialog window a translucent black background and stretches it to fill the
            // screen in both directions.
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(getColorValue(R.color.black_76)))
            }
            window?.let {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An empty list falls back to a single blank poster
        arguments?.getParcelableArrayList<PosterBean>("key_images")?.let {
            // For example, an empty list becomes [PosterBean("", "")], so the pager shows one
            // page. A missing list reaches the throw below.
            posters = if (it.isEmpty()) {
                arrayListOf(PosterBean("", ""))
            } else {
                it
            }
        } ?: throw NullPointerException("Must set posters")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DraroVanShareDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so delayed load results no longer reach this fragment after its
        // view is gone.
        pagerAdapter.imageLoadedListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    /**
     * Open so subclasses can look the dialog up under a different tag, which changes when load
     * results update the buttons.
     */
    open fun findPosterFragment(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag("SharePosterDialogFragment")
    }

    private fun bindShareButtons() {
        binding.shareToWeChatMomentImage.onNoDoubleClick {
            // getOrNull yields null for a position outside the list. The confirm dialog appears
            // only when a URL exists, but the hook below still runs, even with a null poster.
            val poster = posters.getOrNull(binding.viewPager.currentItem)
            poster?.url?.let { imageUrl ->
                showConfirmDialog(getString(R.string.drarovan_share_poster_dialog_to_wechat_moment_title)) {
                    shareToWeChat(imageUrl, "moment")
                }
            }
            onMomentShareClicked(poster)
        }
        binding.shareToWeChatImage.onNoDoubleClick {
            val poster = posters.getOrNull(binding.viewPager.currentItem)
            poster?.url?.let { imageUrl ->
                showConfirmDialog(getString(R.string.drarovan_share_poster_dialog_to_wechat_contacts_title)) {
                    shareToWeChat(imageUrl, "wechat")
                }
            }
            onContactsShareClicked(poster)
        }
        binding.saveImageView.onNoDoubleClick {
            val poster = posters.getOrNull(binding.viewPager.currentItem)
            // The URL only gates the save; the saved content is the adapter's cached image for the
            // current page.
            if (poster?.url != null && context != null) {
                requestStoragePermissionAndSave(requireContext())
            }
            onSaveClicked(poster)
        }
    }

    /**
     * These hooks do nothing by default and run after the built-in action has started.
     */
    open fun onMomentShareClicked(poster: PosterBean?) {}

    open fun onContactsShareClicked(poster: PosterBean?) {}

    open fun onSaveClicked(poster: PosterBean?) {}

    open fun onPageChanged(position: Int) {}
}
