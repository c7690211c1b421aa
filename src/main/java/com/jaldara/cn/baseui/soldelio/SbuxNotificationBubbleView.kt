/*
 * A rounded card that shows an image and a message, first taken from XML attributes and later
 * replaceable through setView. The constructor stores the attributes in private fields. Then
 * bindContent copies them into the lazily created binding and wires the two click listeners, each
 * of which also reports the click to the tracking helper.
 */
package com.jaldara.cn.baseui.soldelio

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import app.baseui.binding.NotificationBubbleBaseBinding
import app.blur.loadImage
import app.soldelio.bubble.NotificationBubbleBindingFactory
import app.soldelio.bubble.NotificationBubbleConfig
import com.google.android.material.card.MaterialCardView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baseui.R

class SbuxNotificationBubbleView : MaterialCardView {

    /**
     * Created by the factory on first access, which the constructor's bindContent call triggers.
     */
    private val bindingLazy = lazy(NotificationBubbleBindingFactory(this))

    private val binding: NotificationBubbleBaseBinding
        get() = bindingLazy.value

    private var imageUrl: String = ""

    private var contentText: String = ""

    var closeCallback: () -> Unit = {}

    var buttonClickCallback: () -> Unit = {}

    private var imageDefaultRes: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Corner radius of 8 dp converted with the system density, so a density of 3.0 gives 24
        // px.
        radius = 8 * Resources.getSystem().displayMetrics.density

        val array =
            context.obtainStyledAttributes(attrs, R.styleable.SbuxNotificationBubbleView)
        imageDefaultRes = array.getResourceId(
            R.styleable.SbuxNotificationBubbleView_imageDefaultRes,
            0
        )
        imageUrl =
            array.getString(R.styleable.SbuxNotificationBubbleView_imageUrl) ?: ""
        contentText =
            array.getString(R.styleable.SbuxNotificationBubbleView_contentText) ?: ""
        array.recycle()

        bindContent()
    }

    fun bindContent() {
        binding.closeView.loadImage(imageUrl, imageDefaultRes, imageDefaultRes)
        binding.messageView.text = contentText
        // The listeners call the callback properties at click time, so callbacks assigned after
        // construction still take effect.
        binding.actionButton.setOnClickListener { view ->
            buttonClickCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.iconView.setOnClickListener { view ->
            closeCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setView(config: NotificationBubbleConfig) {
        // Writes straight to the views without changing imageUrl or contentText, so a later
        // bindContent call shows the XML values again.
        binding.closeView.loadImage(config.imageUrl, config.imageRes, config.imageRes)
        binding.messageView.text = config.contentText
    }
}
