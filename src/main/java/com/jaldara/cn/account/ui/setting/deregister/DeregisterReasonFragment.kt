/*
 * Shows the account-deregistration reason list and keeps it in sync with the reason view model.
 * The view model comes from the host activity, and each row is bound to it. After the layout is
 * inflated, the view-model wrapper is set on the binding and the list observer is registered. When
 * the selection changes, the whole adapter is refreshed.
 */
package com.jaldara.cn.account.ui.setting.deregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.account.databinding.ExchangeListBinding
import app.account.deregister.injection.DeregisterWordingRepresentation
import app.account.deregister.injection.DeregisterReasonRepresentation
import app.di.BR
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

@AndroidEntryPoint
class DeregisterReasonFragment : Hilt_DeregisterReasonFragment() {

    /**
     * Scoped to the activity, so other screens in the same deregistration flow share this
     * selection state and check result.
     */
    val viewModel: DeregisterReasonViewModel by activityViewModels()
    lateinit var binding: ExchangeListBinding
    /**
     * Lazy, so viewModel is only read once a row is bound; each row receives the view model as an
     * extra binding variable.
     */
    val itemBinding by lazy {
        ItemBinding.of<DeregisterReasonRepresentation>(BR.reasonItem, R.layout.deregister_reason_item)
            .apply { bindExtra(BR.deregisterViewModel, viewModel) }
    }

    fun initObserver() {
        // The view model changes items in place and posts the same list, so the adapter is told
        // that everything changed rather than being diffed.
        viewModel.reasonItemsLiveData.observeNonNull {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_deregister_reason, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is already initialized here.
        binding.setViewModel(DeregisterWordingRepresentation(itemBinding, viewModel.reasonItems))
        initObserver()
    }

    companion object {
        fun newInstance() = DeregisterReasonFragment()
    }
}
