/*
 * Lets the user request a refund for a paid order: the order code from the launching intent goes
 * into the view model, whose LiveData drive the product list, the reason picker and the submission
 * result. Observers registered in onCreate update the adapter and the empty-state views, open the
 * reason dialog with the current order's selection, and open the refund detail page for a result
 * once a submission returns an order number. Tapping the request button first checks that each
 * order or product has a reason, then shows a confirmation built from the application summaries.
 * Cancelling here, or on the detail page, returns RESULT_CANCELED.
 */
package com.jaldara.cn.ecommerce.ui.refund

import com.jaldara.cn.ecommerce.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundSubmitApplicationList
import dagger.hilt.android.AndroidEntryPoint
import app.ecommerce.databinding.FoPaidRefundBinding
import app.ecommerce.refund.FoPaidRefundAdapter
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.enable
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick

@AndroidEntryPoint
class ECommerceFoPaidRefundActivity : BaseActivity(), ProgressOverlay, ECommerceNavigator {

    private lateinit var binding: FoPaidRefundBinding

    private val viewModel: ECommerceFoPaidRefundViewModel by viewModels()

    private lateinit var adapter: FoPaidRefundAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the extra is absent; it is handed to the view model unchanged.
        val orderCode = intent.getStringExtra("orderCode")
        binding = DataBindingUtil.setContentView<FoPaidRefundBinding>(
            this, R.layout.activity_e_commerce_fo_paid_refund
        )
        binding.lifecycleOwner = this
        viewModel.orderCode = orderCode
        binding.foPaidViewModel = viewModel

        // The adapter gets the view model itself, so rows and this activity share the same order
        // state, including currentOrder.
        adapter = FoPaidRefundAdapter(viewModel)

        initObserver()
        initView()
    }

    fun close(view: View) {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun initObserver() {
        // A null list is handled like an empty one: the empty layout is shown and the adapter is
        // cleared.
        viewModel.refundOrdersData.observe(this) { products ->
            if (products == null) {
                showEmptyState(true)
                adapter.updateProducts(emptyList())
            } else {
                showEmptyState(products.isEmpty())
                adapter.updateProducts(products)
            }
        }
        viewModel.refundReasonsData.observe(this) { reasons ->
            showRefundReason(supportFragmentManager, reasons, viewModel.currentOrder?.selectReason)
        }
        viewModel.submitResultData.observe(this) { orderNo ->
            gotoRefundDetail(this, orderNo, REQUEST_CODE_PAID_REFUND_DETAIL)
        }
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        binding.appBarBottomLayout.refundRequestButton.enable()
        binding.appBarBottomLayout.refundRequestButton.onNoDoubleClick(1500L) {
            showRefundConfirmDialog()
        }
    }

    /**
     * Exactly one of the empty layout and the list is visible at a time.
     */
    private fun showEmptyState(empty: Boolean) {
        if (empty){
            binding.layoutList.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layoutList.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showRefundConfirmDialog(){
        if (!validateReasons()) return
        // Nothing is shown if the application summaries have not loaded yet.
        val applications = viewModel.submitApplicationsData.value ?: return
        val list = ArrayList<String>()
        for (item: ECommerceRefundSubmitApplicationList in applications) {
            // Title and info are added as consecutive pairs, with null written as an empty string,
            // so two applications give four entries.
            list.add(item.title ?: "")
            list.add(item.info ?: "")
        }
        showRefundConfirm(supportFragmentManager, list)
    }

    private fun validateReasons(): Boolean {
        val orders = viewModel.refundOrdersData.value
        val list = ArrayList<String>()
        // For a normal-product order the reason sits on the order; otherwise each product needs
        // its own, and checking stops at the first one missing.
        orders?.forEach { order ->
            if (order.normalProduct()){
                // 普通商品申请退款，校验是否勾选退款原因
                if (order.selectReason == null){
                    list.add(getString(R.string.e_commerce_refund_request_reason_not_choice_title))
                }
            } else {
                order.products?.forEach {
                    if (it.selectReason == null){
                        list.add(getString(R.string.e_commerce_refund_request_reason_not_choice_title))
                        // This return leaves validateReasons, since forEach is inline.
                        return showValidationErrors(list)
                    }
                }
            }
            if (list.isNotEmpty()){
                return showValidationErrors(list)
            }
        }
        return true
    }

    private fun showValidationErrors(list: ArrayList<String>): Boolean {
        if (list.isNotEmpty()) {
            // Because validation stops at the first missing reason, the list holds one message
            // here.
            Toast.makeText(this, list.joinToString(",") {
                "$it"
            }, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun requestRefund(){
        viewModel.submitRefundRequest()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    fun selectReason(reason: ECommerceRefundReason) {
        // notifyDataSetChanged redraws every row, since the changed position is not known here.
        viewModel.currentOrder?.selectReason = reason
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Ties the launch in the submit observer to the check in onActivityResult.
         */
        private const val REQUEST_CODE_PAID_REFUND_DETAIL = 2000
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Refund detail page was cancelled: close this page as well
        if (requestCode == REQUEST_CODE_PAID_REFUND_DETAIL && resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
