/*
 * Shows one purchase receipt. The order id, store and optional amount come from intent extras. The
 * id goes into the injected ReceiptViewModel's orderId, and the screen is drawn from its orderList
 * LiveData. The observer manages the loading overlay. On success it fills the item list, star
 * count, amount and date; on error it shows a snackbar whose retry assigns the id again. vm.setup
 * runs before the observer is attached and before the id is assigned.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.databinding.ActivityReceiptBinding
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.text.substringAfter
import kotlin.text.substringBefore
import kotlin.text.toFloatOrNull

class ReceiptActivity : BaseActivity() {
    companion object {
        const val INTENT_EXTRA_KEY_ID = "id"
        const val INTENT_EXTRA_KEY_STORE = "store"
        const val INTENT_EXTRA_KEY_ORDER_AMOUNT = "orderAmount"
    }

    /**
     * Injected before onCreate uses it; this class only passes it on to the view model through
     * setup.
     */
    @Inject
    lateinit var msrApiService: MsrApiService

    @Inject
    lateinit var vm: ReceiptViewModel

    /**
     * NONE skips locking: these extras are only read from onCreate and LiveData observer
     * callbacks, which run on the main thread.
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(INTENT_EXTRA_KEY_ID)
    }

    private val store by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(INTENT_EXTRA_KEY_STORE)
    }

    /**
     * When null or empty, the amount shown is vm.getTotlePrice() instead.
     */
    private val orderAmount by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(INTENT_EXTRA_KEY_ORDER_AMOUNT)
    }

    // Unknown tiers fall back to WELCOME
    private val level by lazy {
        // Uppercasing the stored tier makes the match case-insensitive, so "gold" and "Gold" both
        // resolve to GOLD.
        when (UserPrefsUtil.getCustomerLoyaltyTier(MobileApp.instance()).uppercase()) {
            MsrEnv.LEVEL.WELCOME.upperCaseName -> MsrEnv.LEVEL.WELCOME
            MsrEnv.LEVEL.GREEN.upperCaseName -> MsrEnv.LEVEL.GREEN
            MsrEnv.LEVEL.GOLD.upperCaseName -> MsrEnv.LEVEL.GOLD
            else -> MsrEnv.LEVEL.WELCOME
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGaScreenName("Account - Purchase receipt")
        val binding = DataBindingUtil.setContentView<ActivityReceiptBinding>(this, R.layout.activity_receipt)
        initBinding(binding)
        findViewById<CollapsingAppbar>(R.id.appbar).toolbar.setNavigationOnClickListener {
            finish()
        }
        // The view model gets its service, then the observer is attached, and only then is orderId
        // set.
        vm.setup(msrApiService)
        observeLiveData()

        vm.orderId.value = id
    }

    private fun initBinding(binding: ActivityReceiptBinding) {

        findViewById<TextView>(R.id.store_text).run {
            text = buildStoreName(store)
        }

        // executePendingBindings applies level right away rather than at the next frame.
        binding.level = level
        binding.executePendingBindings()
    }

    private fun observeLiveData() {
        vm.orderList.observe(this, Observer {
            it?.let {
                when (it.status) {
                    State.LOADING -> {
                        findViewById<FrameLayout>(R.id.loading_layout).visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                    State.SUCCESS -> {
                        findViewById<FrameLayout>(R.id.loading_layout).visibility = View.GONE
                        // If transaction or soldItem is null, the overlay is hidden but no receipt
                        // fields are filled.
                        it.data?.transaction?.soldItem?.let { soldItems ->
                            findViewById<RecyclerView>(R.id.detail_list).run {
                                adapter = ReceiptAdapter(soldItems, level)
                            }

                            findViewById<TextView>(R.id.star_text).run {
                                // Tier points arrive as text. A missing or unparsable value shows
                                // "0"; otherwise the value is formatted with rounding down.
                                val tierPoint = it.data?.transaction?.tierPoints?.toFloatOrNull()
                                        ?.starCountFormat(RoundingMode.DOWN) ?: "0"
                                text = getString(R.string.consumer_obtained).format(tierPoint)
                            }

                            // An amount passed by the caller takes priority over the view model's
                            // computed total.
                            if (orderAmount.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.amount_text).text = getString(R.string.price_text, vm.getTotlePrice())
                            } else {
                                findViewById<TextView>(R.id.amount_text).text = getString(R.string.price_text, orderAmount)
                            }

                            // The inner it is the date string; it is parsed and then reformatted
                            // for display.
                            it.data?.transaction?.transactionDate?.let {
                                findViewById<TextView>(R.id.time_text).text = DateTimeUtil
                                        .getDateTextWithFormat(DateTimeUtil.parseDate(it))
                            }
                        }
                    }
                    // The overlay stays visible with its spinner hidden, so the receipt area
                    // remains covered while the error snackbar is up.
                    State.ERROR -> {
                        findViewById<FrameLayout>(R.id.loading_layout).visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        showSnackBar()
                    }
                }
            }
        })
    }

    private fun buildStoreName(store: String?): String? {
        // For "A (B)", Chinese locale shows "A" and other locales show "B". Without "(", both
        // branches yield the whole trimmed string, because substringBefore and substringAfter
        // return the input when the delimiter is missing.
        return if (MobileApp.instance().isChinese()) {
            store?.substringBefore("(")?.trim()
        } else {
            store?.substringAfter("(")?.substringBefore(")")?.trim()
        }
    }

    private fun showSnackBar() {
        val msg = getString(R.string.network_connect_in_error)
        val retry = getString(R.string.retry)
        // Indefinite, so the message stays until the user retries.
        val duration = Snackbar.LENGTH_INDEFINITE

        findViewById<CoordinatorLayout>(R.id.root).showSnackBar(
                msg,
                duration,
                retry
        ) {
            // Retry assigns the same id to orderId again, the same step onCreate performs.
            vm.orderId.value = id
        }
    }
}
