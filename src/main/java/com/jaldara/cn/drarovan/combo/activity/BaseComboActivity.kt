package com.jaldara.cn.drarovan.combo.activity

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.combo.listener.QuantityChangeListener
import app.drarovan.databinding.DraroVanHomeBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import drarovan.combo.vm.BaseComboViewModel
import o.x.a.cart.track.CartTracker

/**
 * The combo page shared by the pickup and delivery combo screens: one pager page per combo group,
 * the SR-kit rows and the combo's shopping-cart bar (activity_base_combo). The screens supply the
 * view model, the pages and the cart panel, and answer the page's actions.
 */
abstract class BaseComboActivity : BaseActivity(), CartTracker, QuantityChangeListener {
    abstract val viewModel: BaseComboViewModel
    lateinit var binding: DraroVanHomeBinding

    /** Height of the row that offers the SR kit, kept free below a menu page's list. */
    val notPurchasedViewHeight: Int
        get() = binding.mediaInclude.root.height

    /** Height of the row of an SR kit already bought. */
    val purchasedViewHeight: Int
        get() = binding.toolbarInclude.root.height

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_combo)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.closeButton.setOnClickListener { handleBack() }
        binding.actionText.setOnClickListener { onTermsClick() }
        binding.headerInclude.iconImageView.setOnClickListener { onCartButtonPressed() }
        binding.headerInclude.titleTextView.setOnClickListener { onAddToCart() }
        binding.mediaInclude.checkbox.setOnClickListener {
            viewModel.toggleChecked()
            onSrKitCheckedChanged(viewModel.srKitChecked.value.toBooleanOrFalse())
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })
        // The first value tells that the combo's products changed (sold out or off the menu); the
        // page then reloads the combo once the message is confirmed.
        viewModel.dialogState.observe(this) { (productsChanged, message) ->
            PopupDialog(this).apply {
                setTitle(message)
                setNegativeText(getLocalizedString(R.string.common_confirm))
                if (productsChanged) setNegativeAction { onDeleteConfirmed() }
                setTitleGravity(Gravity.START)
                show()
            }
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    /** A group was just filled: the pager moves on from it. */
    override fun onQuantityIncreased(quantity: Int) {
        scrollToGroup(quantity)
    }

    open fun onPageChanged(position: Int) {}

    open fun onDeleteConfirmed() {}

    open fun handleBack() {
        finish()
    }

    open fun onAddToCart() {}

    open fun onCartButtonPressed() {}

    open fun onTermsClick() {}

    open fun onSrKitCheckedChanged(checked: Boolean) {}

    open fun scrollToGroup(groupIndex: Int) {}
}
