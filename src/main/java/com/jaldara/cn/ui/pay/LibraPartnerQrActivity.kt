/*
 * Shows the partner QR screen in full-screen mode, with the injected decorator and the view model
 * registered as lifecycle observers. A notch inset pushes the star image and the card guideline
 * down.
 */
package com.jaldara.cn.ui.pay

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.UiUtil

import javax.inject.Inject

class LibraPartnerQrActivity : BaseActivity() {

    @Inject
    lateinit var decorator: LibraPartnerQrDecorator

    @Inject
    lateinit var manager: QrManager

    @Inject
    lateinit var amsApi: AmsApiService

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory has to be injected before the first read, which happens in onCreate
     * when the observers are added.
     */
    val vm: LibraQrViewModel by lazy {
        ViewModelProviders.of(this@LibraPartnerQrActivity, factory).get(LibraQrViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        enableFullScreenBeforeContent()
        setContentView(R.layout.activity_partner_qr)
        addLifecycleObservers(vm, decorator)
        // The lambda receives the top inset: the star image's top margin becomes the inset, and
        // the card guideline's becomes the inset plus 100dp converted to pixels.
        initNotchEx {
            this.findViewById<ImageView>(R.id.star_image).run {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = it
            }
            this.findViewById<Space>(R.id.guideline_card).run {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = it + UiUtil.dpToPx(100)
                requestLayout()
            }
        }
    }

}
