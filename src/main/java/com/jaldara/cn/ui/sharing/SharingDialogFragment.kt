/*
 * Shows a transparent dialog with a back button and three logos that share to WeChat, WeChat
 * Moments or Weibo through ShareSDK, while subclasses do the actual sharing. ShareSDK is
 * initialized in onAttach, and the platform objects and dialog views are looked up lazily on first
 * use. Click subscriptions are made in onResume and added to disposables. Each logo click records
 * an analytics event, calls the subclass share method and then shows a progress overlay.
 */
package com.jaldara.cn.ui.sharing

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider

import java.io.UnsupportedEncodingException

abstract class SharingDialogFragment : BaseDialogFragment(), ProgressOverlayProvider {

    /**
     * The platform is looked up on first access, so any use after onAttach finds the SDK already
     * initialized.
     */
    protected val mWeibo: Platform by lazy { ShareSDK.getPlatform(SinaWeibo.NAME); }

    protected val mWechat: Platform by lazy { ShareSDK.getPlatform(Wechat.NAME); }

    protected val mWechatMoment: Platform by lazy { ShareSDK.getPlatform(WechatMoments.NAME); }

    private val mButton: Button by lazy {
        // requireDialog throws if there is no dialog yet; the lazy delegate puts off the lookup
        // until initBinding reads it in onResume.
        requireDialog().findViewById<Button>(R.id.button_back)
    }

    private val mImageWeChatLogo: AppCompatImageView by lazy {
        requireDialog().findViewById<AppCompatImageView>(R.id.image_wechat_logo)
    }

    private val mImageWeiboLogo: AppCompatImageView by lazy {
        requireDialog().findViewById<AppCompatImageView>(R.id.image_weibo_logo)
    }

    private val mImageWeChatMomentLogo: AppCompatImageView by lazy {
        requireDialog().findViewById<AppCompatImageView>(R.id.image_wechat_moment_logo)
    }

    /**
     * Routes the result callbacks of all three platforms to the one listener given.
     */
    fun bindPlatformActionListener(pal: PlatformActionListener) {
        mWeibo.setPlatformActionListener(pal)
        mWechat.setPlatformActionListener(pal)
        mWechatMoment.setPlatformActionListener(pal)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        ShareSDK.initSDK(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sharing, container, false);
    }

    override fun onStart() {
        super.onStart()

        // Clearing the window background means only the inflated layout is drawn; the !! throws if
        // the dialog has no window.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        super.onResume()
        // Binding here, after the dialog has been created, lets the lazy view lookups succeed.
        initBinding()
    }

    private fun initBinding() {
        disposables.add(
                RxView.clicks(mButton)
                        .map(VoidToUnit)
                        .subscribe {
                            // Allowing state loss lets the back button close the dialog even after
                            // the host has saved its state.
                            dismissAllowingStateLoss();
                        })

        disposables.add(
                RxView.clicks(mImageWeChatLogo)
                        .map(VoidToUnit)
                        .subscribe {
                            sendGaEvent("MSR", "Share content", "Stars cup - Share to wechat")
                            shareByWechat()
                            // The overlay appears only after the share call returns; the cast
                            // throws if the fragment is detached or its activity is not a
                            // BaseActivity.
                            showProgressOverlay(activity as BaseActivity)
                        })

        disposables.add(
                RxView.clicks(mImageWeChatMomentLogo)
                        .map(VoidToUnit)
                        .subscribe {
                            sendGaEvent("MSR", "Share content", "Stars cup - Share to wechat moments")
                            shareByWechatMoment();
                            showProgressOverlay(activity as BaseActivity)
                        })

        disposables.add(
                RxView.clicks(mImageWeiboLogo)
                        .map(VoidToUnit)
                        .subscribe {
                            sendGaEvent("MSR", "Share content", "Stars cup - Share to weibo")
                            shareByWeibo()
                            showProgressOverlay(activity as BaseActivity)
                        })
    }

    @Throws(UnsupportedEncodingException::class)
    abstract fun shareByWechat()

    @Throws(UnsupportedEncodingException::class)
    abstract fun shareByWechatMoment()

    @Throws(UnsupportedEncodingException::class)
    abstract fun shareByWeibo()
}
