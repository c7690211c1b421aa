/*
 * Shows a bottom sheet with one row for each channel passed to newInstance, and a title that falls
 * back to a default string. The channel list and the title travel in the fragment arguments and
 * are read lazily the first time they are used. onCreateView inflates the binding, and
 * onViewCreated then fills the rows and wires the clicks. Tapping a row hands its type and deep
 * link to onChannelSelected, while the close icon runs onDismissCallback and then dismisses.
 */
package com.jaldara.cn.alvidex.dialog.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.account.navigation2.DeepLinkManager
import app.gif.GlideLoader
import app.util2.toArrayList
import app.alvidex.databinding.ChannelSheetDialogBinding
import app.alvidex.databinding.ChannelSheetDialogItemBinding
import app.channel.ChannelType
import app.channel.ChosenChannel
import com.jaldara.cn.baseui.dialog.sheet.BottomSheetDialogFragment
import com.jaldara.cn.business_ui.R

class ChannelSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: ChannelSheetDialogBinding

    /**
     * Read from the arguments once. It is null when there are no arguments or no "channels" entry,
     * and then no rows are built.
     */
    private val channelsLazy = lazy {
        arguments?.getParcelableArrayList<ChosenChannel>("channels")
    }

    private val titleLazy = lazy {
        arguments?.getString("title")
    }

    private val channels
        get() = channelsLazy.value

    private val title
        get() = titleLazy.value

    /**
     * The default opens the deep link, ignores the type and dismisses the sheet. A replacement
     * takes over both jobs, so it must dismiss the sheet itself if that is wanted.
     */
    var onChannelSelected: (channel: ChannelType?, deeplink: String) -> Unit = { _, deeplink ->
        DeepLinkManager.handleDeepLink(requireActivity(), deeplink)
        dismissAllowingStateLoss()
    }

    /**
     * Only the close icon calls this within this class, so other ways of dismissing the sheet skip
     * it.
     */
    var onDismissCallback: Function0<Unit> = { }


    private fun onCloseClick(view: View) {
        onDismissCallback()
        dismissAllowingStateLoss()
    }

    private fun onChannelClick(channel: ChosenChannel, view: View) {
        onChannelSelected(channel.type, channel.deepLink)
    }

    private fun bindChannelClick(it: ChannelSheetDialogItemBinding, channel: ChosenChannel) {
        it.titleContainer.setOnClickListener { onChannelClick(channel, it) }
    }

    private fun initViews() {
        binding.title.text = title ?: getString(R.string.alvidex_channel_dialog_title)
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        // Clears existing rows first so that running initViews again does not duplicate them.
        binding.channelContainer.removeAllViews()
        channels?.forEach { channel ->
            val view = createChannelView(channel)
            bindChannelClick(view, channel)
            binding.channelContainer.addView(view.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned in onCreateView, so this guard skips setup if the view was not
        // inflated through it.
        if (this::binding.isInitialized) {
            initViews()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = ChannelSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun createChannelView(channel: ChosenChannel): ChannelSheetDialogItemBinding {
        // Inflated with attachToParent false so that it gets the container's layout params, and
        // initViews adds it afterwards.
        val channelBinding = ChannelSheetDialogItemBinding.inflate(LayoutInflater.from(requireContext()), binding.channelContainer, false)
        // Whatever the channel leaves empty is taken from its type
        channel.iconUrl?.let { iconUrl ->
            GlideLoader.fromContext(context).loadString(iconUrl).run {
                // The type's icon is shown while loading if there is one, otherwise the default
                // drawable. A failed load always shows the default drawable.
                placeholderRes(channel.type?.icon ?: R.drawable.icon_default_starbucks)
                errorRes(R.drawable.icon_default_starbucks)
                into(channelBinding.channelIcon)
            }
        } ?: run {
            // With no URL the type icon is set directly, and with no type the layout's own image
            // stays.
            channel.type?.icon?.let { channelBinding.channelIcon.setImageResource(it) }
        }
        // A channel with title "Pay" shows "Pay"; with a null title it shows its type's title
        // resource, and with no type either the text is left as inflated.
        channel.title?.let { channelBinding.channelTitle.text = it } ?: run {
            channel.type?.let { channelBinding.channelTitle.setText(it.title) }
        }
        channel.description?.let { channelBinding.channelDescription.text = it } ?: run {
            channel.type?.let { channelBinding.channelDescription.setText(it.description) }
        }
        return channelBinding
    }
    companion object {
        fun newInstance(channels: List<ChosenChannel>, title: String? = null): ChannelSheetDialogFragment {
            return ChannelSheetDialogFragment().apply {
                // A null title is still stored under "title", so getString returns null and the
                // default title resource is used.
                arguments = bundleOf("title" to title).apply {
                    putParcelableArrayList("channels", channels.toArrayList())
                }
            }
        }
    }
}
