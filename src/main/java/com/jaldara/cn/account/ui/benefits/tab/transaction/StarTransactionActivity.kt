/*
 * Shows a member's star balances and a paged list of star transactions. onCreate binds the layout,
 * wires up the spinner, tabs, list and observers, and then loads only the star summary. onResume
 * loads the first transaction page when the adapter is empty and the view model has not flagged
 * the end of the data. Spinner and tab choices go to the view model, whose LiveData fill the
 * adapter and the header. Taps on a row open a reward exchange, a deep link or a receipt.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.account.ui.binding.setOnTabSelected
import app.account.navigation.AccountNavigator.openMsrCup
import app.account.navigation.AccountNavigator.openReceipt
import app.account.navigation.AccountNavigator.openRewardStarExchange
import app.account.mapper.AccountMapper
import app.account.databinding.StarTransactionBinding
import account.service.AccountEntry
import app.account.benefits.transaction.LabeledSpinnerAdapter
import app.account.benefits.transaction.RewardsUiState
import app.account.benefits.transaction.StarRedeemType
import app.account.benefits.transaction.StarTransactionAdapter
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.util2.toBooleanOrFalse
import app.util3.NumberUtils
import app.util3.onNoDoubleClick
import app.util2.setVisible
import app.ui.showSnackbar
import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.SpringBackNestedScrollView
import com.jaldara.cn.account.common.model.msr.StarTransactionItem
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.CustomerTier
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode

/**
 * Star Transaction Activity to display star transaction list
 **/
@AndroidEntryPoint
class StarTransactionActivity : Hilt_StarTransactionActivity(), AnalyticsContext {
    /**
     * Set in onCreate before any setup method runs, because every setup method and observer reads
     * it.
     */
    private lateinit var binding: StarTransactionBinding
    private val viewModel by viewModels<StarTransactionViewModel>()
    /**
     * Created in setupTransactionList during onCreate, so it already exists when onResume reads
     * its rows.
     */
    private lateinit var transactionListAdapter: StarTransactionAdapter

    /**
     * The selected tab's index goes straight to the view model as the transaction type, so tab
     * order must match what selectTransactionType expects.
     */
    private fun setupTabLayout() {
        binding.profileStarTabLayout.setOnTabSelected {
            viewModel.selectTransactionType(it.position)
        }
    }

    /**
     * Pulling the scroll view past its end fires onSpringBack, which asks for the next page
     * through refreshTransactions.
     */
    private fun setupTransactionList() {
        transactionListAdapter = StarTransactionAdapter(this)
        binding.profileStarTransactionList.adapter = transactionListAdapter
        transactionListAdapter.listener = object : StarTransactionAdapter.ItemClickListener {
            override fun onItemSelected(data: StarTransactionItem) {
                handleTransactionClick(data)
            }
        }

        binding.profileScrollView.setSpringBackListener(object : SpringBackNestedScrollView.SpringBackListener {
            override fun onSpringBack() {
                refreshTransactions()
            }
        })
    }

    /**
     * Either condition is enough: a session tier whose uppercased name is the GOLD constant, or
     * AccountMapper reporting gold SVC with active cards. MemberTier.valueOf throws
     * IllegalArgumentException for a tier string with no matching constant.
     */
    private fun isGoldMember(): Boolean {
        val starMemberTier = MemberTier.valueOf(MainApplication.get().session.loyaltyTier.uppercase())
        return starMemberTier == MemberTier.GOLD || AccountMapper.hasGoldSvcAndActiveCards()
    }

    private fun getSpinnerLabels(): List<String> {
        // The `!!` throws a NullPointerException if AccountEntry has no local context.
        val context = AccountEntry.getInstance().getLocalContext()!!
        // Order matters: index 0 is level stars and index 1 is reward stars, the same positions
        // that onSpinnerItemChanged and selectStarType use.
        return listOf(
            context.getString(R.string.level_star),
            context.getString(R.string.rewards_star),
        )
    }

    private fun setupSpinner() {
        // Forwards taps on the surrounding row to the spinner, so the whole row opens the
        // dropdown.
        binding.profileStarSpinnerLl.setOnClickListener {
            binding.profileStarSpinner.performClick()
        }
        binding.profileStarSpinner.apply {
            this.adapter = LabeledSpinnerAdapter(this@StarTransactionActivity, getString(R.string.level_star), getSpinnerLabels(), isGoldMember())
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    onSpinnerItemChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // A session tier equal to GOLD's upperLevelName starts on reward stars (1); any other
            // tier starts on level stars (0). setSelection then fires onItemSelected, which calls
            // onSpinnerItemChanged.
            val starMemberTier = MainApplication.get().session.loyaltyTier.uppercase()
            val selectedItemPosition = if (starMemberTier == MemberTier.GOLD.upperLevelName) {
                1
            } else {
                0
            }
            this.setSelection(selectedItemPosition)
        }
    }

    /**
     * Position 1 is for gold members only. For example, a non-gold user who picks 1 gets a
     * snackbar, and setSelection(0) calls this method again with 0, which sets the level-star
     * label. In every other case the label is updated, but the star type reaches the view model
     * only while the spinner view is INVISIBLE.
     */
    private fun onSpinnerItemChanged(position: Int) {
        if (position == 1 && !isGoldMember()) {
            binding.rootLayout.showSnackbar(getString(R.string.level_star_snack_bar))
            binding.profileStarSpinner.setSelection(0)
        } else {
            binding.profileStarSpinnerText.text = getSpinnerLabels()[position]
            val visible = binding.profileStarSpinner.visibility == View.INVISIBLE
            if (visible) {
                viewModel.selectStarType(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_star_transaction)
        // Needed so that LiveData used in the layout's binding expressions update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Paired with the unload event sent in onDestroy.
        trackEvent("star_history_view", mapOf("action" to "load"))

        binding.appBar.onNavigationBackClick = {
            finish()
        }

        setupSpinner()
        setupTabLayout()
        setupTransactionList()
        observeViewModel()
        // Only the star summary loads here; the first transaction page is requested from onResume.
        viewModel.loadStarInfo()
    }

    private fun loadTransactionsIfNeeded() {
        // A null flag counts as false, so loading goes ahead until the view model explicitly
        // reports the end of the data.
        if (viewModel.noMoreData.value.toBooleanOrFalse()) {
            return
        }

        // Refreshes only when no rows are shown, so coming back to a screen that already has data
        // does not reload it.
        if (transactionListAdapter.rows.isEmpty()) {
            viewModel.refresh()
        }
    }

    /**
     * Tints both star icons with one colour resource and swaps the cup background for the tier's
     * drawable.
     */
    private fun setTierColors(colorsRes: Int, drawableRes: Int) {
        binding.star.iconTwo.setColorFilter(
            ContextCompat.getColor(
                binding.star.iconTwo.context,
                colorsRes
            )
        )
        binding.star.iconThree.setColorFilter(
            ContextCompat.getColor(
                binding.star.iconThree.context,
                colorsRes
            )
        )
        binding.star.ivCup.background = resources.getDrawable(drawableRes)
    }

    override fun onResume() {
        super.onResume()
        loadTransactionsIfNeeded()
    }

    private fun observeViewModel() {
        viewModel.noMoreData.observe {
            // At the end of the data, a footer is added only if some row holds data equal to 1;
            // otherwise the empty placeholder is removed.
            if (it == true) {
                val placeholder = transactionListAdapter.rows.find { it.data == 1 }
                if (placeholder != null) {
                    transactionListAdapter.addFooter()
                }
                transactionListAdapter.notifyDataSetChanged()
            } else {
                transactionListAdapter.removeEmptyPlaceholder()
            }
        }

        viewModel.loadError.observeNonNull {
            if (it == RewardsUiState.ErrorState) {
                runAction {
                    viewModel.refresh()
                }
            } else if (it == RewardsUiState.EmptyState) {
                runAction {
                    viewModel.loadMore()
                }
            }
        }

        viewModel.starTransactionList.observeNonNull {
            // Only a SUCCESS result with non-null data replaces the adapter's rows; other statuses
            // leave the list as it is.
            if (it.status == State.SUCCESS) {
                val data = it.data ?: return@observeNonNull
                transactionListAdapter.setData(data)
            }
        }

        viewModel.starInfo.observeNonNull {
            binding.star.textFive.text = it.expireStr
            binding.star.textOne.text = it.loyaltyPoints
            binding.star.textTwo.text = it.loyaltyPointsStr
            binding.star.textThree.text = it.rewardPoints
            binding.star.textFour.text = it.rewardPointsStr
            // The click handler is set again on each emission, so the cup always opens with the
            // latest expiry string.
            binding.star.ivCup.onNoDoubleClick {
                openMsrCup(this, it.expireStr)
            }
            // A null tier matches no branch, so the colours stay as they are. Green and welcome
            // also hide the reward block, while gold leaves that block's visibility unchanged.
            it.loyaltyTier?.uppercase().let {
                    tier ->
                when (tier) {
                    CustomerTier.GOLD.name -> {
                        setTierColors(R.color.payment_gold, R.drawable.ic_vec_msr_cup_gold)
                    }
                    CustomerTier.GREEN.name -> {
                        setTierColors(R.color.apron_green_new, R.drawable.ic_vec_msr_cup_green)
                        binding.star.clReward.setVisible(false)
                    }
                    CustomerTier.WELCOME.name -> {
                        setTierColors(R.color.msr_welcome_progress, R.drawable.ic_vec_msr_cup_grey)
                        binding.star.clReward.setVisible(false)
                    }
                }
            }
        }
    }

    private fun refreshTransactions() {
        // A spring back requests the next page rather than restarting from the first one.
        viewModel.loadMore()
    }

    /**
     * A null redeem type goes straight to the receipt fallback. STAR_REDEEM with a receipt number
     * opens the exchange and tracks the click; any other type follows a non-empty deep link.
     * Otherwise control falls through to the receipt. For example, STAR_REDEEM with an empty
     * receipt number and orderId "A1" opens the receipt for "A1" with the current starType's
     * stringVal.
     */
    private fun handleTransactionClick(item: StarTransactionItem) {
        when (item.redeemType) {
            null -> Unit
            StarRedeemType.STAR_REDEEM.getValue() -> {
                if (item.receiptNumber.orEmpty().isNotEmpty()) {
                    openRewardStarExchange(this, item.receiptNumber.orEmpty())
                    trackEvent("star_history_record_click", mapOf("transaction_id" to (item.receiptNumber ?: "")))
                    return
                }
            }
            else -> {
                if (item.deepLink.isNullOrEmpty().not()) {
                    DeepLinkManager.handleDeepLink(this, item.deepLink)
                    return
                }
            }
        }
        if (item.orderId.isNullOrEmpty().not()) {
            openReceipt(this, item.orderId.orEmpty(), item.store, pointType = viewModel.starType.stringVal)
        }
    }

    /**
     * Built on every read, so user_stars reflects the session's current loyalty points, formatted
     * with rounding down.
     */
    override val commonProperties: Map<String, Any?> get() {
        return mutableMapOf(
                "screen_name" to "star_recode_list_page",
                "user_stars" to NumberUtils.formatFloat(app.session.loyaltyPoints, RoundingMode.FLOOR)
        )
    }

    private fun runAction(action: () -> Unit) {
        // The given action is not run here.
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent after super.onDestroy, and closes the view session opened by the load event.
        trackEvent("star_history_view", mapOf("action" to "unload"))
    }
}
