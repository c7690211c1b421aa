/*
 * Shows a kit offer card with images, an HTML description, prices, a coupon list, colored terms
 * and a checkbox whose checked state is stored per SKU. Assigning srKitInfo runs bindData, which
 * fills the views and ends by calling setSrKitChecked with the kit's choose flag. setSrKitChecked
 * sets the checkbox and saves a row through the Hilt-injected DAO, using the activity's lifecycle
 * scope. onAttachedToWindow wires the coupon adapter and the checkbox click, which passes the new
 * state to onSrKitClickListener.
 */
package com.jaldara.cn.drarovan.confirm.view

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.cart.adapter.CouponAdapter
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import android.text.Html
import app.drarovan.databinding.DrarovanItemCouponListBinding
import app.drarovan.ext.getActivity
import app.ui.text.loadImage
import app.drarovan.ext.setTermsText
import app.pay.dialog.MessageDialog
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse

class SrKitView
constructor(
    context: Context,
    attrs: AttributeSet?
) : Hilt_SrKitView(context, attrs) {

    // Inflated with attachToRoot true, so the layout's views become children of this card.
    val binding = DataBindingUtil.inflate<DrarovanItemCouponListBinding>(LayoutInflater.from(context), R.layout.drarovan_layout_srkit, this, true)

    var srKitInfo: SrKit? = null
        set(value) {
            // Any assignment, including null, rebinds; with null, bindData does nothing and the
            // old content stays on screen.
            field = value
            bindData()
        }

    // SrKit勾选框状态管理器
    @Inject
    lateinit var srKitCheckedStateDao: SrKitCheckedStateDao

    private fun getLifecycleScope(): LifecycleCoroutineScope? {
        // Returns null when no LifecycleOwner activity is found, and then setSrKitChecked skips
        // the save.
        return (this@SrKitView.context?.getActivity() as? LifecycleOwner)?.lifecycleScope
    }

    var onSrKitClickListener: ((Boolean) -> Unit)? = null

    private fun getSrKitCheckBoxSpKey(): String? {
        // Blank SKUs such as "" or "  " give null, so no checked state is stored for them.
        return if (srKitInfo?.sku.isNullOrBlank().not() && srKitInfo != null) {
            srKitInfo!!.sku
        } else {
            null
        }
    }

    private fun setSrKitChecked(isChecked: Boolean) {
        // Setting isChecked from code does not fire the click listener, so onSrKitClickListener is
        // not called here.
        binding.checkBox.isChecked = isChecked
        val srKitKey = getSrKitCheckBoxSpKey()
        srKitKey?.let { key ->
            getLifecycleScope()?.launch {
                srKitCheckedStateDao.saveCheckedState(
                    SrKitCheckedStateEntity(
                        sku = key,
                        isChecked = if (isChecked) 1 else 0,
                        updateTime = System.currentTimeMillis()
                    )
                )
            }
        }
    }

    // A coupon item's callback opens the alert with no confirm text.
    private val adapter = CouponAdapter { info -> showDialog(info?.alertTitle, info?.alertContent, null) }

    init {
        setCardBackgroundColor(getColorValue(R.color.appres_true_white))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so reattaching reassigns the adapter and the click listener.
        initViews()
    }

    fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    fun initViews() {
        setupAdapter()
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.checkBox.setOnClickListener {
            // The click arrives after the toggle, so isChecked is already the new value; this path
            // only reports it and does not store it.
            onSrKitClickListener?.invoke(binding.checkBox.isChecked)
        }
    }

    fun showDialog(title: String?, message: String?, confirmText: String?) {
        // Shown only when both texts are non-blank and the context itself is an Activity.
        if (!title.isNullOrBlank() && !message.isNullOrBlank()) {
            (context as? Activity)?.also {
                val dialog = MessageDialog(it)
                dialog.titleText = title
                dialog.messageText = message
                dialog.negativeText = confirmText
                dialog.binding.titleText.gravity = Gravity.START
                dialog.show()
            }
        }
    }

    fun bindData() {
        srKitInfo?.let { srKit ->
            binding.expandIcon.loadImage(srKit.backgroundImage, null, null)
            binding.ruleIcon.loadImage(srKit.tagImage, null, null)
            binding.iconImage.setImageUrl(srKit.pricingTag)

            // html 处理
            val description = Html.fromHtml(srKit.description.orEmpty(), Html.FROM_HTML_MODE_LEGACY).trimEnd('\n')
            binding.tagText.text = description
            binding.nameText.text = srKit.originalPriceText
            binding.descriptionText.text = srKit.discountPriceText

            // 优惠券
            val couponInfos = srKit.coupons?.map { coupon -> coupon.convertToSrKitCouponInfo(srKit.couponSeparatorColor) }
            adapter.data = couponInfos

            // 颜色
            srKit.termsColor.parseColorOrNull()?.let {
                binding.titleText.setTextColor(it)
            }
            val srkitHead = getLocalizedString(R.string.srkit_terms_head)
            binding.titleText.setTermsText(srkitHead, srKit.terms, color = srKit.termsContentColor.parseColorOrNull()
                ?: getColorValue(R.color.appres_starbucks_app_green))

            //bind check view state
            setSrKitChecked(srKit.choose.toBooleanOrFalse())
        }
    }
}
