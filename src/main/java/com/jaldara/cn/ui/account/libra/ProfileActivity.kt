/*
 * Shows the signed-in customer's profile screen: a tier card with gold progress, a rights board,
 * and a paged list of star transactions. onCreate binds the layout to a ProfileViewModel built by
 * the injected factory and registers a profile-change receiver, which onDestroy unregisters. It
 * then sets up the card, the transactions, the LiveData observers, the rights and a delayed
 * migration banner, in that order. The spinner and tabs push the chosen star type and transaction
 * type into the view model, and the list is refreshed through observers of starTransactionList and
 * noMoreData. App bar offset changes shrink the card button and slide the title as the header
 * collapses.
 */
package com.jaldara.cn.ui.account.libra

import android.animation.AnimatorInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.model.msr.StarTransactionItem
import com.jaldara.cn.core.base.BaseAuthedActivity
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.ProfileViewModelFactory
import com.jaldara.cn.core.receiver.CustomerProfileReceiver
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.databinding.ActivityProfileBinding
import com.jaldara.cn.ui.reward.MsrActivity
import kotlinx.android.synthetic.main.activity_profile.*

import javax.inject.Inject

class ProfileActivity : BaseAuthedActivity(),
    NavigationProvider, ProgressOverlayProvider,
    AppBarLayout.OnOffsetChangedListener, CustomerProfileHandler {

    lateinit var binding: ActivityProfileBinding

    @Inject
    lateinit var msrApi: MsrApiService

    @Inject
    lateinit var viewModeFactory: ProfileViewModelFactory

    lateinit var viewModel: ProfileViewModel

    lateinit var transactionListAdapter: StarTransactionListAdapter

    /**
     * Last spinner position that was accepted; it is reset to 0 when the reward entry is refused.
     */
    var starType: Int = 0

    lateinit var profileChangedReceiver: CustomerProfileReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGaScreenName("Personal center")
        // The content view is set before any synthetic view such as appbar is read, so those
        // lookups can find their views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // Every setup step below reads this view model, so it has to be created before them.
        viewModel = ViewModelProviders.of(
                this, viewModeFactory
        ).get(ProfileViewModel::class.java)
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)

        registerCustomChangedReceiver()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appbar.stateListAnimator = AnimatorInflater.loadStateListAnimator(this, R.drawable.appbar_always_elevated)
        }

        setupCard()
        setupStarTransactions()
        // Runs after setupStarTransactions because the noMoreData observer uses
        // transactionListAdapter, which is lateinit and assigned there.
        observeLiveData()
        setupRights(binding)
        initMigration()
    }

    private fun registerCustomChangedReceiver() {
        profileChangedReceiver = CustomerProfileReceiver(this)
        // Only broadcasts with this exact action and the DEFAULT category reach the receiver,
        // which holds this activity as its CustomerProfileHandler.
        val intentFilter = IntentFilter("CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        registerReceiver(profileChangedReceiver, intentFilter)
    }

    private fun initMigration() {
        // The banner is posted only when no known migration is recorded, the banner has not
        // expired, and the customer did not register after the migration. It shows about 100 ms
        // later on this thread's looper.
        if (!MigrationUtil.hadKnownMigration(app) && !MigrationUtil.isBannerExpired()
                && !MigrationUtil.isRegisterAfterMigration(app)) {
            Handler().postDelayed(MigrationBannerRunnable(this), 100L)
        }
    }

    private fun setupStarTransactions() {
        profile_star_spinner_text.setOnClickListener {
            profile_star_spinner.performClick()
        }
        // Position 1 of the spinner is allowed only when the gift card coupon right is LIGHTED.
        val hasGoldCard = viewModel.getGiftCardCouponState() == RightState.LIGHTED
        profile_star_spinner.adapter = StarTransactionSpinnerAdapter(
                this,
                getString(R.string.level_star),
                viewModel.getTransactionTypes().toMutableList(),
                hasGoldCard
        )
        // A stored star type of "Reward" maps to position 1; any other value, including null, maps
        // to position 0.
        profile_star_spinner.setSelection(if (viewModel.selectedStarType.value == "Reward") 1 else 0)
        profile_star_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing position 1 without a gold card shows a snackbar and forces the
                // selection back to 0. That call re-enters this listener through the else branch
                // with position 0.
                if (position == 1 && !hasGoldCard) {
                    root_layout.showSnackBar(getString(R.string.level_star_snack_bar))
                    profile_star_spinner.setSelection(0)
                    starType = 0
                } else {
                    profile_star_spinner_text.text = parent?.adapter?.getItem(position).toString()
                    // The view model update and the starType record both happen only while the
                    // real spinner is INVISIBLE. The visible control is profile_star_spinner_text,
                    // which forwards its clicks to the spinner.
                    if (profile_star_spinner.visibility == View.INVISIBLE) viewModel.setSelectedStarsType(position).apply {
                        starType = position
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }

        profile_star_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // DO nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // DO nothing
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab index is passed through unchanged as the transaction type index; a
                    // null tab is ignored.
                    viewModel.setSelectedTransactionType(tab.position)
                }
            }
        })

        val layoutManager = LinearLayoutManager(this)
        profile_star_transaction_list.layoutManager = layoutManager
        // Nested scrolling is turned off so the list moves with profile_scroll_view rather than
        // scrolling by itself. Fixed size is false because paging changes the item count.
        profile_star_transaction_list.isNestedScrollingEnabled = false
        profile_star_transaction_list.setHasFixedSize(false)
        transactionListAdapter = StarTransactionListAdapter(this)
        profile_star_transaction_list.adapter = transactionListAdapter
        transactionListAdapter.addItemClickListener(object : StarTransactionListAdapter.OnItemClickListener {
            override fun onItemClick(data: StarTransactionItem) {
                // Rows without an orderId ignore taps, and no analytics event is sent for them.
                data.orderId?.let {
                    sendGaEvent("Account management", "Personal center", "Tap star record")
                    goToReceipt(this@ProfileActivity, it, data.store)
                }
            }
        })
        profile_scroll_view.setSpringBackListener(SpringBackScrollListener(this))
        profile_star_text_to_loading.setOnClickListener {
            startLoadMore()
        }
    }

    /**
     * Swaps the "load more" text for the loading indicator before the view model fetches the next
     * page.
     */
    internal fun startLoadMore() {
        profile_star_text_to_loading.visibility = View.GONE
        profile_star_loading.visibility = View.VISIBLE
        viewModel.loadMore()
    }

    private fun observeLiveData() {
        viewModel.noMoreData.observe(this, Observer {
            // noMoreData is a nullable Boolean. Both null and false take the else branch and
            // remove the footer.
            if (it == true) {
                // Everything is loaded: add the footer if any item of type 1 is in the list.
                transactionListAdapter.run {
                    // The footer is added only if at least one loaded item has type 1; otherwise
                    // just the refresh and scroll happen.
                    if (this.mData.any { it.type == 1 }) {
                        transactionListAdapter.addFooter()
                    }
                    notifyDataSetChanged()
                    profile_star_text_to_loading.visibility = View.GONE
                    // Scrolls after notifyDataSetChanged by 80 dp, converted to pixels.
                    profile_scroll_view.scrollBy(0, UiUtil.dpToPx(80))
                }
            } else {
                transactionListAdapter.removeFooter()
            }
        })
        viewModel.starTransactionList.observe(this, StarTransactionsObserver(this))
    }

    private fun setupCard() {
        appbar.addOnOffsetChangedListener(this)

        button_back.setOnClickListener {
            onBackPressed()
        }

        // Gold for gold-level customers, white otherwise; the same colour tints the tier text and
        // the gold progress bar.
        val levelColor = getLevelColor()
        profile_tier_level.setTextColor(levelColor)

        listOf(view_rule_text, profile_card_view_rules).forEach {
            it.setOnClickListener {
                goToMsrLanding(this, viewModel.getTierLevelRuleFlag())
                sendGaEvent(
                        "Account management",
                        "Personal center",
                        "Tap rules"
                )
            }
        }

        // Sets the initial visibility of the card button; onOffsetChanged re-shows it only under
        // the same haveMsrCard condition.
        if (viewModel.haveMsrCard()) {
            button_card.visibility = View.VISIBLE
        } else {
            button_card.visibility = View.GONE
        }
        button_card.setOnClickListener {
            sendGaEvent("Account management", "Personal center", "Enter my cards")
            goToMsr(this, MsrActivity.GOTO.CARDS)
        }

        button_modify.setOnClickListener {
            sendGaEvent(
                    "Account management",
                    "Personal center",
                    "Tap edit profile"
            )
            goToProfileEditor(this, null)
        }

        profile_gold_progress_bar.max = viewModel.getGoldProgressMax()
        profile_gold_progress_bar.progress = viewModel.getGoldProgress()
        profile_gold_progress_bar.setProgressColor(levelColor)
        profile_gold_progress_bar.setProgressBackgroundColor(ContextCompat.getColor(this, R.color.msr_gold_bg))

        profile_tier_progressbar.run {
            val points = viewModel.getPoints()
            update(points, viewModel.getCurrentLevel())
        }
    }

    private fun setupRights(binding: ActivityProfileBinding) {
        profile_tier_right_board.setCurrentLevel(viewModel.getCurrentLevel())
        // The board is first filled with the disabled-rights data. The customer benefits request
        // is turned into LiveData, and its result goes to RightsObserver together with the
        // binding.
        profile_tier_right_board.update(viewModel.getDisabledRightViewData(), null)
        msrApi.getCustomerBenefits()
                .asLiveData()
                .observe(this, RightsObserver(this, binding))
    }

    private fun getLevelColor(): Int {
        return if (viewModel.isGoldLevel())
            ContextCompat.getColor(this, R.color.msr_gold)
        else
            ContextCompat.getColor(this, R.color.white)
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // While the app bar collapses, the card button shrinks and the title slides past the back button.
        val maxScroll = appBarLayout.totalScrollRange // Appbar scaling + scrollable area
        val totalHeight = appBarLayout.height // only Appbar
        val minHeight = toolbar.height // only toolbar height
        // Used as a small threshold on the offset. Example: totalScrollRange 400, app bar height
        // 560 and toolbar height 160 give 400 / 400 = 1.0.
        val percentage = maxScroll.toFloat() / (totalHeight - minHeight)

        val minLeft = 0
        // The 16 + 16 margins are added as raw pixels, not converted from dp.
        val maxLeft = button_back.width + 16 + 16 // back button width plus margins
        val minSize = resources.getDimension(R.dimen.msr_min_size)
        val maxSize = resources.getDimension(R.dimen.msr_max_size)
        if (Math.abs(verticalOffset).toFloat() > Math.abs(percentage)) {
            // Maps the offset past the threshold to a 0..1 collapse weight. With the numbers
            // above, an offset of -100 gives 99 / 399 ≈ 0.25, so difference ≈ 0.75 and the card is
            // scaled to 0.75. An offset of -201 gives ≈ 0.50 and difference ≈ 0.499, so the card
            // is hidden.
            val anchorWeight = ((Math.abs(verticalOffset).toFloat() - Math.abs(percentage)) / (maxScroll - Math.abs(percentage)))
            val difference = 1.0F - anchorWeight
            // Once hidden here, the button keeps its last scale and only reappears in the else
            // branch, when the offset is back within the threshold.
            if (difference < 0.5f) {
                button_card.visibility = View.GONE
            } else {
                button_card.scaleX = difference
                button_card.scaleY = difference
            }

            // Origin is at the left on the screen
            text_title.setPadding((minLeft + (maxLeft - minLeft) * anchorWeight).toInt(), 0, 0, 0)
            text_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (minSize + (maxSize - minSize) * difference))
        } else {
            text_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize)
            text_title.setPadding(minLeft, 0, 0, 0)
            button_card.scaleX = 1.0f
            button_card.scaleY = 1.0f
            if (viewModel.haveMsrCard()) {
                button_card.visibility = View.VISIBLE
            }
        }
    }

    override fun onCustomerProfileUpdated() {
        // Reloads the first name from stored preferences into the view model when a profile-change
        // broadcast arrives.
        viewModel.fullName = UserPrefsUtil.getCustomerFirstName(app)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onCreate, so the receiver no longer holds this
        // activity after it is destroyed.
        unregisterReceiver(profileChangedReceiver)
    }
}
