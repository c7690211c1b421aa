/*
 * Shows the star exchange order for one receipt number, taken from the fragment arguments. It
 * shares an activity-scoped view model with its host: it writes the receipt number into
 * `receiptNumber` and observes `starExchange`, whose LOADING, SUCCESS and ERROR states drive the
 * progress overlay, the bound representation and the host's selection flag. `onCreateView` creates
 * the binding before `onActivityCreated` registers the observer, so observer callbacks can use
 * `binding`.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.account.databinding.FragmentRewardStarExchangeBinding
import app.di.BR
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseFragment
import com.jaldara.cn.baselib.network.data.State
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.Locale

class RewardStarExchangeFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this fragment and anything else asking that activity for the
     * model share one instance.
     */
    private val viewModel: StarExchangeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StarExchangeViewModel::class.java)
    }

    lateinit var binding: FragmentRewardStarExchangeBinding

    /**
     * A missing argument becomes an empty string, not null.
     */
    private val receiptNumber: String by lazy {
        arguments?.getString("receipt_number") ?: ""
    }

    private fun initBinding() {
        // Set with `value` because this runs on the main thread during `onCreateView`.
        viewModel.receiptNumber.value = receiptNumber

        binding.header.titleText.paint.isFakeBoldText = true
        // Starts with an empty list as a placeholder until a SUCCESS result replaces the
        // representation.
        val adapterItems = mutableListOf<OrderDescription>()
        val itemsBinding = ItemBinding.of<OrderDescription>(BR.orderDescription,
            R.layout.item_star_exchange_order)
        binding.representation = StarExchangeRepresentation(
            adapterItems,
            itemsBinding)
    }

    private fun initObserver() {
        // Null emissions are ignored.
        viewModel.starExchange.observe(viewLifecycleOwner, {it?.let {
            when(it.status) {
                State.LOADING -> ProgressOverlay.showProgressOverlay(activity = requireActivity())
                // The host's selected flag is true only when the product state, uppercased, equals
                // `AVAILABLE`; "available" matches, and a null state becomes "" and gives false.
                State.SUCCESS -> {
                    ProgressOverlay.dismissProgressOverlay(activity = requireActivity())
                    binding.container.visibility = View.VISIBLE
                    // Copy clicks reach the activity only when the host is a
                    // `RewardStarExchangeActivity`.
                    binding.representation = viewModel.getStarExchangeRepresentation(it.data?.data, receiptNumber) {copyText ->
                        (activity as? RewardStarExchangeActivity)?.copyToClipboardCallback(copyText)
                    }
                    (activity as? RewardStarExchangeActivity)?.binding?.setIsSelected(it.data?.data?.product?.state?.uppercase(Locale.ROOT)?:""  == CouponStatus.AVAILABLE.name)
                }
                State.ERROR -> {
                    ProgressOverlay.dismissProgressOverlay(activity = requireActivity())
                    // The error snackbar's retry posts the receipt number again.
                    onLoadDataError()
                }
            }
        } }  )
    }

    private fun onLoadDataError() {
        (activity as? RewardStarExchangeActivity)?.showLoadDataErrorSnack {
            // LiveData notifies observers even when the posted value equals the current one, so
            // this retry relies on that.
            viewModel.receiptNumber.postValue(receiptNumber)
        }
    }

    /**
     * The observer is registered here, after `onCreateView` has assigned `binding`.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardStarExchangeBinding.inflate(inflater, container, false)
        initBinding()
        return binding.root
    }

    /**
     * Refreshes by re-posting the same receipt number, so it is safe to call from a background
     * thread.
     */
    fun updateExchange() {
        viewModel.receiptNumber.postValue(receiptNumber)
    }

    companion object {
        fun newInstance(receiptNumber: String) = RewardStarExchangeFragment().apply {
            arguments = bundleOf("receipt_number" to receiptNumber)
        }
    }
}
