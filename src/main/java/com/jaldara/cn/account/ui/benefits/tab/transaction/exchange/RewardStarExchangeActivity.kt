package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.account.databinding.StarExchangeBinding2
import app.util2.copyToClipboard
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The star-exchange reward screen. Its class is missing from the tree; written from its callers:
 * the account service's Intent, which AccountNavigator.openRewardStarExchange gives the receipt
 * number ("receipt_number"), and RewardStarExchangeFragment, which it shows with that number and
 * which sets the binding's selected state, copies through copyToClipboardCallback and asks for
 * showLoadDataErrorSnack when the exchange does not load.
 */
@AndroidEntryPoint
class RewardStarExchangeActivity : Hilt_RewardStarExchangeActivity() {

    lateinit var binding: StarExchangeBinding2

    /** Shared with the fragment, which takes the activity's view model. */
    private val viewModel by viewModels<StarExchangeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_star_exchange)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container,
                    RewardStarExchangeFragment.newInstance(intent.getStringExtra("receipt_number").orEmpty()))
                .commit()
        }
    }

    fun copyToClipboardCallback(text: String) {
        copyToClipboard(copiedText = text)
        showSnackBar(binding.root, getString(R.string.copied_to_clipboard))
    }

    fun showLoadDataErrorSnack(retry: () -> Unit) {
        Snackbar.make(binding.root, R.string.account_network_error, Snackbar.LENGTH_LONG)
            .setAction(R.string.retry) { retry() }
            .show()
    }
}
