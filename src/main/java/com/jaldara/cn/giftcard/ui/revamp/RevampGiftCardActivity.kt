/*
 * Lists the cached stored-value cards from GiftCardRepository through SvcCardAdapter, with an
 * empty state and tracked back and add buttons in the app bar. onCreate binds the layout before
 * initView fills the list. Each onResume reloads the cards, sets the title to show the count and
 * refreshes the adapter. When the intent carries an order JSON under "data", onResume also shows a
 * purchase success dialog once, then blanks the extra.
 */
package com.jaldara.cn.giftcard.ui.revamp

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import app.giftcard.cache.GiftCardRepository
import app.giftcard.databinding.RecyclerScreenBinding
import app.giftcard.revamp.inject.SvcCardAdapter
import app.ui.emptystate.EmptyUiState
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.PayOrderModel
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse
import com.jaldara.cn.giftcard.ui.order.OrderPurchaseSuccessDialogFragment
import com.jaldara.cn.giftcard.ui.pay.GiftCardViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import dagger.hilt.android.AndroidEntryPoint
import o.x.a.l0.f.nav.openAddPhysicalCard
import org.json.JSONObject

@NBSInstrumented
@AndroidEntryPoint
class RevampGiftCardActivity: Hilt_RevampGiftCardActivity() {

    private lateinit var binding: RecyclerScreenBinding
    private val viewModel: GiftCardViewModel by viewModels()

    override val commonProperty: CommonProperty get() {
        return CommonProperty(
            screenName = "SVCHomePage"
        )
    }

    /**
     * A snapshot is taken when the activity is constructed, and onResume replaces it with a fresh
     * one.
     */
    var svcList: List<SvcModel> = GiftCardRepository.getSvcModelsOrEmpty()

    /**
     * Needs binding to be set already, so it must run after setContentView in onCreate.
     */
    fun initView() {
        binding.appBar.apply {
            // Back button
            onNavigationBackClick = {
                trackEvent(
                    "SVC_HomePage_Click",
                    preScreenProperties + mapOf("button_name" to "\u8FD4\u56DE")
                )
                finish()
            }

            // Add button
            onNavigationOperationClick = { _, _ ->
                trackEvent(
                    "SVC_HomePage_Click",
                    preScreenProperties + mapOf("button_name" to "\u7ED1\u5B9A\u661F\u793C\u5361")
                )
                openAddPhysicalCard(this@RevampGiftCardActivity)
            }
            // The app bar's primary_link text view is recolored, and the call throws if that view
            // is absent, since the result is not null-checked.
            this.findViewById<AppCompatTextView>(R.id.primary_link).setTextColor(this.resources.getColor(R.color.appres_primary_label_color))
        }

        binding.recyclerView.apply {
            // Config recycler view
            adapter = SvcCardAdapter(viewModel).apply {
                updateCards(svcList, viewModel.isEligibleForGiftCard())
            }
            // If the adapter were null, the comparison would be false and no empty state would
            // show; here it has just been set.
            showEmptyState(adapter?.itemCount == 0)
        }
    }

    /**
     * Only ever makes the empty view visible. A false argument leaves it as it is, so it stays
     * shown even after cards later appear.
     */
    fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyView.apply {
                visibility = View.VISIBLE
                emptyUIState = EmptyUiState(R.drawable.giftcard_img_empty_card,getString(R.string.giftcard_available_time))
            }
        }
    }

    fun showOrderSuccess(orderJson: JSONObject) {
        val tag = "ORDER_PURCHASE_SUCCESS"
        // Skips the dialog when one with this tag already exists, for example after recreation or
        // a second resume.
        if (supportFragmentManager.findFragmentByTag(tag) !is OrderPurchaseSuccessDialogFragment) {

                // "orderId", "payment", "orderTime" and "total" are required, and JSONObject.get
                // throws if any is absent. "svcNo" falls back to "". "total" is read as a Double:
                // 100 becomes 100.0, and 12.5 stays 12.5.
                val orderModel = PayOrderModel(
                    orderJson.get("orderId").toString(),if (orderJson.has("svcNo")) orderJson.get("svcNo").toString() else "",orderJson.get("payment").toString(),orderJson.get("orderTime").toString(),orderJson.getDouble("total")
                )
            // The same JSON is also parsed by Gson, but only for artworks.svcHome, which falls
            // back to "" when any part of the path is null.
            val qryOrderPayResponse =   NBSGsonInstrumentation.fromJson(
                Gson(),orderJson.toString(),
                QueryOrderPayResponse::class.java
            )
            // commitAllowingStateLoss avoids an exception if state was already saved, though the
            // dialog can then be missing after a restore.
            supportFragmentManager.beginTransaction()
                .add(OrderPurchaseSuccessDialogFragment.create(orderModel, svcHome = qryOrderPayResponse?.artworks?.svcHome ?: ""), tag)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_revamp_svclist)
        initView()
        trackEvent(
            "SVC_HomePage_View",
            emptyMap()
        )
    }

    override fun onResume() {
        super.onResume()
        // Update data
        (binding.recyclerView.adapter as? SvcCardAdapter)?.apply {
            svcList = GiftCardRepository.getSvcModelsOrEmpty()
            updateCards(svcList, viewModel.isEligibleForGiftCard())
            showEmptyState(itemCount == 0)
            binding.appBar.title = (
                "${this@RevampGiftCardActivity.resources.getString(R.string.My_Gift_Cards)}(${svcList.size})"
            )
            notifyDataSetChanged()
        }

        // The JSONObject constructor throws JSONException on malformed text. Blanking the extra
        // afterwards makes the next onResume fail the isNullOrEmpty check, so each order is shown
        // once.
        val jsonOrder = intent.getStringExtra("data")
        if (!jsonOrder.isNullOrEmpty()) {
            showOrderSuccess(JSONObject(jsonOrder))
            intent.putExtra("data","")
        }
    }

}
