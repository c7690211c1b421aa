/*
 * Builds the Libra QR screen. It switches to full screen, inflates activity_libra_qr, and
 * registers the view model and the injected decorator as lifecycle observers so they follow this
 * activity's lifecycle. It then pushes three views below the notch. The injected fields must be
 * set before onCreate reads them.
 */
package com.jaldara.cn.ui.pay

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.UiUtil

import javax.inject.Inject

class LibraQrActivity : BaseActivity() {

    companion object {

        const val INTENT_EXTRA_KEY_CARD_ID: String = "card_id"

    }


    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var decorator: LibraQrDecorator

    @Inject
    lateinit var amsApi: AmsApiService

    @Inject
    lateinit var manager: QrManager

    /**
     * Created on first access with the injected factory, so factory must already be set when
     * onCreate first reads vm.
     */
    val vm: LibraQrViewModel by lazy { ViewModelProviders.of(this, factory).get(LibraQrViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs ahead of setContentView so the window mode is set before the layout is inflated.
        enableFullScreenBeforeContent()
        setContentView(R.layout.activity_libra_qr)
        // Reading vm here triggers its lazy creation, and both objects then receive lifecycle
        // callbacks from this activity.
        arrayOf<LifecycleObserver>(vm, decorator).run { addLifecycleObservers(*this) }
        // The lambda's it is added to each fixed dp margin; with it = 40 px and dpToPx(36)
        // returning 72, the header's top margin becomes 40 + 72 = 112 px.
        initNotchEx {
            val textHeader = findViewById<TextView>(R.id.text_header)
            // The cast throws ClassCastException if the parent layout does not supply margin
            // layout params; the same variable is then reused for each view.
            var layoutParams = textHeader.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = it + UiUtil.dpToPx(36)
            val linearContainer = findViewById<View>(R.id.linear_container)
            layoutParams = linearContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = it + UiUtil.dpToPx(125)
            val imageLogo = findViewById<AppCompatImageView>(R.id.image_logo_bg)
            layoutParams = imageLogo.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = it + UiUtil.dpToPx(89)
            imageLogo.requestLayout()
        }
    }

}
