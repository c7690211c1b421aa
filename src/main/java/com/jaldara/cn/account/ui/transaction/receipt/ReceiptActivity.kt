/*
 * Shows the receipt for one order. The order id, store, amount and point type come from intent
 * extras, the member tier comes from the session, and the order details arrive through the view
 * model's receiptData. onCreate binds the layout and view model, wires the toolbar, starts
 * observing, and only then hands pointType and the order id to the view model. Each loading,
 * success or error state toggles the loading overlay; success fills in sold items, star changes,
 * amount and time, while error offers a retry that sends the order id again.
 */
package com.jaldara.cn.account.ui.transaction.receipt

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.ReceiptBinding
import app.receipt.adapter.SoldItemAdapter
import app.ui.text.setHtmlText
import app.core.MainApplication
import app.account.navigation2.DeepLinkNavigator
import app.util3.DateUtils2 as DateUtils
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.service.config.MemberTierConfig.MemberTier.GOLD
import app.service.config.MemberTierConfig.MemberTier.GREEN
import app.service.config.MemberTierConfig.MemberTier.WELCOME
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ReceiptActivity : Hilt_ReceiptActivity() {

    private lateinit var binding: ReceiptBinding

    /**
     * Intent extras are read once, on first access; NONE skips locking, and every read here
     * happens in lifecycle or UI callbacks.
     */
    private val orderId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("id")
    }
    private val store by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("store")
    }
    private val orderAmount by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("orderAmount")
    }
    /**
     * A missing extra becomes an empty string, so the view model always receives a non-null
     * pointType.
     */
    private val pointType by lazy {
        intent.getStringExtra("pointType") ?: ""
    }

    private val viewModel by viewModels<ReceiptViewModel>()

    /**
     * The session tier is upper-cased in the default locale and compared with each tier's
     * upperLevelName; any unmatched value falls back to WELCOME.
     */
    private val tier by lazy {
        when (MainApplication.get().session.loyaltyTier
            .uppercase(Locale.getDefault())) {
            WELCOME.upperLevelName -> WELCOME
            GREEN.upperLevelName -> GREEN
            GOLD.upperLevelName -> GOLD
            else -> WELCOME
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt)
        // This call must come after setContentView, because bindData looks views up with
        // findViewById.
        bindData(binding)
        setupToolbar()
        observeViewModel()

        viewModel.pointType = pointType
        // The order id is set last, after the observer is attached; the snackbar retry in
        // showNetworkError repeats this same step.
        viewModel.orderId.setValue(orderId)
    }

    private fun setupToolbar() {
        // The back arrow closes the screen, and the collapsing menu icon opens a fixed in-app deep
        // link.
        findViewById<CollapsingAppbar>(R.id.appbar).toolbar.setNavigationOnClickListener {
            finish()
        }

        findViewById<CollapsingAppbar>(R.id.appbar).setCollapsingMenuIconOnClickListener {
            DeepLinkNavigator.openLink(
                this,
                "sbuxcn://mod-ccc-online?scenario=activityDetail"
            )
        }
    }

    private fun bindData(w: ReceiptBinding) {
        findViewById<TextView>(R.id.store_text).text = extractStoreName(store)
        // The resolved tier becomes the layout's UI state, and setting lifecycleOwner lets
        // data-bound LiveData expressions refresh while this activity is active.
        w.setUiState(tier)
        w.setViewModel(viewModel)
        w.lifecycleOwner = this
    }

    private fun observeViewModel() {
        viewModel.receiptData.observe(this) {
            it ?: return@observe
            // Null emissions are ignored; LOADING shows the overlay together with its spinner.
            when (it.status) {
                State.LOADING -> {
                    findViewById<FrameLayout>(R.id.loading_layout).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                }
                State.SUCCESS -> {
                    findViewById<FrameLayout>(R.id.loading_layout).visibility = View.GONE
                    // Without a sold-item list the handler stops here, leaving star changes,
                    // amount and time unset even though the overlay is already hidden.
                    val detailList = it.data?.data?.transaction?.soldItem ?: return@observe
                    findViewById<RecyclerView>(R.id.detail_list).adapter =
                        SoldItemAdapter(detailList, tier)
                    it.data?.data?.transaction?.starChangeText?.let {
                        // Only the string for the current language is shown; if it is null,
                        // listOfNotNull gives an empty list and the container is simply cleared.
                        if (LanguageManager.isChineseLanguage(this)) {
                            showStarChanges(listOfNotNull(it.zh))
                        } else {
                            showStarChanges(listOfNotNull(it.en))
                        }
                    }

                    showAmount()

                    it.data?.data?.transaction?.transactionDate?.let {
                        // The transaction date is parsed as a US-format date and reformatted for
                        // display; a null date leaves the time text untouched.
                        findViewById<TextView>(R.id.time_text).text =
                            DateUtils.formatDateTime(DateUtils.parseUsDate(it))
                    }
                }

                State.ERROR -> {
                    // On error the overlay stays visible without its spinner, and an indefinite
                    // snackbar offers a retry.
                    findViewById<FrameLayout>(R.id.loading_layout).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    showNetworkError()
                }
            }
        }
    }

    private fun showStarChanges(starChanges: List<String>?) {
        // Clearing first keeps a repeated success from stacking duplicate lines; each string
        // becomes its own HTML-rendered TextView, 20dp tall.
        findViewById<LinearLayout>(R.id.star_container).removeAllViews()
        starChanges?.forEach {
            val textView = TextView(this)
            textView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, DimensionUtils.dp(20))
            textView.setHtmlText(it)
            findViewById<LinearLayout>(R.id.star_container).addView(textView)
        }
    }

    // Chinese locale keeps the text before "(", other locales keep the text inside the parentheses.
    private fun extractStoreName(store: String?): String? {
        // Example: "Alpha (Beta)" gives "Alpha" in Chinese and "Beta" otherwise; with no
        // parentheses at all, both branches return the whole trimmed string.
        return if (LanguageManager.isChineseLanguage(MainApplication.get())) {
            store?.substringBefore("(")?.trim()
        } else {
            store?.substringAfter("(")?.substringBefore(")")?.trim()
        }
    }

    private fun showNetworkError() {
        SnackbarHelper.show(
            findViewById<CoordinatorLayout>(R.id.root),
            getString(R.string.network_connect_in_error),
            Snackbar.LENGTH_INDEFINITE,
            getString(R.string.retry)
        ) {
            // Retry sets the same order id again, repeating the last step of onCreate.
            viewModel.orderId.setValue(orderId)
        }
    }

    private fun showAmount() {
        // An amount passed in the intent takes priority; for example, "12.50" goes straight
        // through price_text, while a null or blank extra falls back to the view model's paid
        // amount.
        if (orderAmount.isNullOrBlank()) {
            val paidAmount = viewModel.getPaidAmount()
            findViewById<TextView>(R.id.amount_text).text = getString(R.string.price_text, paidAmount)
            // An empty paid amount hides amount_text, textView29 and textView30 rather than
            // showing a bare price label.
            if (paidAmount.isEmpty()) {
                findViewById<TextView>(R.id.amount_text).visibility = View.GONE
                findViewById<TextView>(R.id.textView29).visibility = View.GONE
                findViewById<TextView>(R.id.textView30).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.amount_text).text = getString(R.string.price_text, orderAmount)
        }
    }
}
