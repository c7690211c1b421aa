package com.jaldara.cn.home.revamp.newproduct

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import app.account.navigation2.DeepLinkManager
import app.blur.setupBlur
import app.home.databinding.RevampHomeProductChannelDialogBinding
import app.home.revamp.newproduct.ChannelDetail
import app.home.revamp.newproduct.RevampHomeProductChannel
import app.util2.setRoundedOutline

/**
 * The channels of a home page's new product (delivery and pickup, with the pickup's nearby store):
 * a channel opens the product in that channel's menu; the page behind is blurred and the tapped
 * product card shows above the channels.
 */
class RevampHomeProductChannelDialogFragment : Hilt_RevampHomeProductChannelDialogFragment() {

    /** Told the channel ("MOD" or "MOP") the member chose. */
    var onChannelSelected: ((String) -> Unit)? = null

    private val viewModel: RevampHomeProductChannelDialogViewModel by viewModels()

    private var binding: RevampHomeProductChannelDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RevampHomeProductChannelDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.channelContainer.setOnClickListener { openChannel(ChannelDetail.TYPE_MOD, viewModel.getDeliveryDetailUri()) }
        binding.toolbar.itemContainer.setOnClickListener { openChannel(ChannelDetail.TYPE_MOP, viewModel.getPickupDetailUri()) }
        binding.contentLayout.setOnClickListener { dismiss() }
        viewModel.fetchNearbyStoreIfNeed(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Blurs [root] behind the channels and shows the tapped [itemView] above them, its corners rounded by [cornerRadius] dp. */
    fun show(root: View, itemView: View, cornerRadius: Int = 0) {
        val binding = binding ?: return
        binding.blurView.setupBlur(root as? ViewGroup)
        if (itemView.width > 0 && itemView.height > 0) {
            binding.closeImage.setImageBitmap(itemView.drawToBitmap())
            binding.closeImage.setRoundedOutline(cornerRadius)
        }
    }

    private fun openChannel(channel: String, uri: Uri) {
        onChannelSelected?.invoke(channel)
        activity?.let { DeepLinkManager.handleDeepLink(it, uri.toString()) }
        dismiss()
    }

    companion object {
        const val TAG = "RevampHomeProductChannelDialog"

        fun newInstance(channels: ArrayList<RevampHomeProductChannel>) = RevampHomeProductChannelDialogFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("home_product_channel", channels) }
        }
    }
}
