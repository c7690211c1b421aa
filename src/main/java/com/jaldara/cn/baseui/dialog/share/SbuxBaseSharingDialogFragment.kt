/*
 * Shows a dialog with one icon per share channel, taken from a comma-separated alias string in the
 * arguments, laid out inside a ConstraintLayout container. initViews parses the aliases and
 * populateChannels builds an ImageView for each channel through buildChannelView, all sharing one
 * ConstraintSet. One icon is centred, while several form a packed horizontal chain. Icon clicks go
 * to channelClickListener. The close button dismisses the dialog and then calls closeListener.
 * onStart sizes the window from the shorter screen side.
 */
package com.jaldara.cn.baseui.dialog.share

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintSet
import app.baseui.binding.ShareDialogBinding
import app.ui.dialog.share.ShareChannel2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlin.math.min

/**
 * Sharing dialog listing the channels given in [SHARE_CHANNEL].
 */
@NBSInstrumented
open class SbuxBaseSharingDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: ShareDialogBinding

    /**
     * The default listener does nothing, so clicks are ignored until a caller or subclass assigns
     * its own.
     */
    open var channelClickListener: (ShareChannel2) -> Unit = DefaultChannelClickListener
    private object DefaultChannelClickListener : (ShareChannel2) -> Unit {
        override fun invoke(shareChannel: ShareChannel2) {
        }
    }

    open var closeListener: () -> Unit = DefaultCloseListener
    private object DefaultCloseListener : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * These values are taken from the system display metrics when the fragment is constructed.
     * Margins are dp converted to pixels, so at density 3 the vertical margin is 72px and the
     * horizontal margin is 24px.
     */
    private val displayMetrics = Resources.getSystem().displayMetrics
    private val verticalMargins = (VERTICAL_CHANNEL_MARGIN * displayMetrics.density).toInt()
    private val horizontalMargins = (HORIZONTAL_CHANNEL_MARGIN * displayMetrics.density).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShareDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // For example, on a 1080x2340 screen at density 3 the width is 1080 - 48*3 = 936px,
            // the same in either orientation.
            val width = (min(
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
            ) - CONTENT_VIEW_WIDTH_GAP_DP * displayMetrics.density).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(BACKGROUND_DIM)  // background dim value
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {

        binding.closeButton.setOnClickListener {
            dismiss()
            closeListener.invoke()
        }
        // A missing argument falls back to three default channels, while a blank string shows
        // none. The ", " separators in the default work because each alias is trimmed.
        val supportedChannels = arguments?.getString(SHARE_CHANNEL)
            ?: "${ShareChannel2.WECHAT.alias}, ${ShareChannel2.WECHAT_MOMENTS.alias}, ${ShareChannel2.WEIBO.alias}"
        if (supportedChannels.isBlank()) return
        populateChannels(
            supportedChannels.split(",").mapNotNull {
                ShareChannel2.findByAlias(it.trim())
            }.toList()
        )
    }



    private fun populateChannels(channels: List<ShareChannel2>) {
        if (channels.isEmpty()) return
        // Clearing first keeps repeated population from stacking old icons.
        binding.channelContainer.removeAllViews()
        val constraints = ConstraintSet()
        // Each call adds its view and applies the constraints, so after the loop the shared set
        // holds constraints for every icon.
        val viewIDs = channels.map { buildChannelView(constraints, it).id }
        if (channels.size == 1) {
            // The id 0 is ConstraintSet.PARENT_ID, which centres the single icon in the container.
            constraints.centerHorizontally(viewIDs.first(), 0)
        } else {
            // A packed chain from the parent's left to its right keeps the icons grouped in the
            // centre, spaced by their start and end margins.
            constraints.createHorizontalChain(
                0, ConstraintSet.LEFT,
                0, ConstraintSet.RIGHT,
                viewIDs.toIntArray(), null,
                ConstraintSet.CHAIN_PACKED
            )
        }
        constraints.applyTo(binding.channelContainer)
    }

    private fun buildChannelView(
        constraints: ConstraintSet,
        channel: ShareChannel2
    ) = ImageView(context).also {
        it.id = View.generateViewId()
        it.setImageResource(channel.image)
        it.setOnClickListener { view ->
            channelClickListener.invoke(channel)
        }
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.channelContainer.addView(it, params)
        // Cloning after addView puts the new view in the set while keeping the constraints already
        // applied to earlier icons.
        constraints.clone(binding.channelContainer)
        constraints.connect(
            it.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            verticalMargins
        )
        constraints.connect(
            it.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            verticalMargins
        )
        constraints.setMargin(it.id, ConstraintSet.START, horizontalMargins)
        constraints.setMargin(it.id, ConstraintSet.END, horizontalMargins)
        // This is applied at once so that the next icon's clone sees this one's constraints.
        constraints.applyTo(binding.channelContainer)
    }

    companion object {
        const val SHARE_CHANNEL = "channel"
        const val BACKGROUND_DIM = 0.7f
        const val VERTICAL_CHANNEL_MARGIN = 24
        const val HORIZONTAL_CHANNEL_MARGIN = 8
        /**
         * The margin and gap values are in dp and are multiplied by density where they are used.
         */
        const val CONTENT_VIEW_WIDTH_GAP_DP = 48
    }

}
