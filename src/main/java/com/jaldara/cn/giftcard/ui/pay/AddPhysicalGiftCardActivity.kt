package com.jaldara.cn.giftcard.ui.pay

import app.giftcard.pay.injection.AddPhysicalGiftCardActivityInjector
import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.giftcard.cache.GiftCardRepository
import app.giftcard.databinding.AddPhysicalGiftCardBinding
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.giftcard.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen that binds a physical gift card (or reward kit) to the account: the bind info of the
 * page type (title, terms) is loaded, the number and PIN go to the view model's bindCard, and a
 * bound card is cached and reported back to the caller with RESULT_OK.
 */
@AndroidEntryPoint
class AddPhysicalGiftCardActivity : RevampGiftCardBaseActivity() {
    override fun inject(component: Any) = (component as AddPhysicalGiftCardActivityInjector).inject(this)


    private val viewModel: AddPhysicalGiftCardViewModel by viewModels()

    private lateinit var binding: AddPhysicalGiftCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_revamp_add_physical_gift_card)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.appBar.onNavigationBackClick = { finish() }
        binding.submitButton.setOnClickListener {
            if (binding.agreeCheckbox.isChecked) viewModel.bindCard()
        }
        viewModel.getBindInfo().observe(this) { info ->
            binding.titleText.text = info?.title ?: getString(R.string.giftcard_physical_title)
        }
        viewModel.getBindResponse().observe(this) { response ->
            val datum = response.body()?.data
            if (response.isSuccess() && datum != null) {
                GiftCardRepository.updateWithDatum(datum)
                viewModel.fetchSRKit()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Toast.makeText(this, response.body()?.message ?: getString(R.string.err_general), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.getError().observe(this) {
            Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadBindInfo(intent.getStringExtra("pageType") ?: "srkitAndSvc")
    }

    companion object {
        /** Set when the sign-in came back from the external browser on the way to this screen. */
        var openedFromExternalBrowser = false

        fun setFromExternalBrowser(from: Boolean) {
            openedFromExternalBrowser = from
        }
    }
}
