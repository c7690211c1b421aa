/*
 * Turns a voucher list passed in fragment arguments into coupon rows, and opens a usage-rules
 * dialog when a row is tapped. setupToolbar pushes the list into the view model. The observer on
 * viewModel.items then maps each Voucher to a CouponUIModel for the adapter. Subclasses provide
 * the VoucherViewModel and call the protected dialog and tracking helpers. Every analytics call is
 * skipped when activityTracker is null.
 */
package com.jaldara.cn.drarovan.coupon.fragment

import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.drarovan.ext.dpToPx
import app.util2.getLocalizedString
import ui.extensions.orFalse
import app.drarovan.coupon.viewmodel.VoucherViewModel
import app.shoppingbag.viewmodel.PopupDialog
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.product.decoration.CallbackItemDecoration
import app.pay.dialog.MessageDialog
import app.ui.links.LinkFormatter
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel

abstract class DraroVanVoucherFragment : BaseCouponFragment() {
    abstract override val viewModel: VoucherViewModel

    override val isOverlayEnabled: Boolean = true

    /**
     * Read once from the "voucher_list" argument and then cached. It is null when there are no
     * arguments or the key is absent.
     */
    val voucherList: List<Voucher>? by lazy { arguments?.getParcelableArrayList<Voucher>("voucher_list") }

    override fun createHintView(): View? = null

    override fun setupRecyclerView() {
        super.setupRecyclerView()

        // The tap is logged before the lookup, so it is tracked even when no voucher matches the
        // code and no dialog opens.
        couponAdapter.onItemClick = { couponUIModel ->
            trackCouponAction(couponUIModel, "使用规则")
            viewModel.findVoucherByCode(couponUIModel.code)?.let { voucher ->
                MessageDialog(requireActivity()).apply {
                    // The name is parsed as HTML so markup in it renders, and a null name gives an
                    // empty title.
                    titleText = Html.fromHtml(voucher.name.orEmpty())

                    messageText =
                        LinkFormatter.linkify(
                            voucher.usageDescription.orEmpty(),
                            requireActivity()
                        )

                    negativeText = getLocalizedString(R.string.Close)

                    binding.titleText.gravity = Gravity.START
                }.show()
            }
        }

        // Extra bottom spacing below the last item
        binding.recyclerView.addItemDecoration(CallbackItemDecoration { rect, itemPosition ->
            if (itemPosition == couponAdapter.itemCount - 1) {
                // Only the last position gets the extra space. With 5 items, position 4 gets 30dp,
                // converted to pixels and truncated by toInt. With no items, itemCount - 1 is -1,
                // so nothing matches.
                rect.bottom = dpToPx(30f).toInt()
            }
        })
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // A null argument list is passed to the view model unchanged.
        viewModel.setItems(voucherList)
    }

    override fun observeData() {
        super.observeData()
        // A null emission clears the adapter to an empty list instead of leaving the old rows.
        viewModel.items.observe(viewLifecycleOwner, Observer { vouchers ->
            couponAdapter.coupons = vouchers?.map { it.convertToCouponUiModel() }.orEmpty()
        })
    }

    /**
     * The confirm label sits on the negative button, which runs onConfirm and then logs the click.
     * The reselect button on the positive side only logs. Nothing happens once the fragment is
     * detached from its activity.
     */
    protected fun showConfirmDialog(
        voucherBalance: String,
        remainTotalPrice: String,
        onConfirm: (() -> Unit)?
    ) {
        activity?.let { activity ->
            PopupDialog(activity).apply {
                titleText = activity.getString(
                    R.string.drarovan_voucher_confirm_content,
                    voucherBalance,
                    remainTotalPrice
                )
                negativeText = getLocalizedString(R.string.drarovan_voucher_confirm_btn_confirm)
                positiveText = getLocalizedString(R.string.drarovan_voucher_confirm_btn_reselect)
                titleGravity = Gravity.START
                negativeAction = {
                    onConfirm?.invoke()
                    trackPopupClick("确认选择")
                }
                positiveAction = {
                    trackPopupClick("重新选择")
                }
            }.show()

            activityTracker?.trackEvent(
                "INFORM_EXPO",
                mapOf(
                    "ELEMENT_ID" to "",
                    "ELEMENT_TYPE" to "POPUP",
                    "ELEMENT_NAME" to "代金券不找零提醒弹窗"
                )
            )
        }
    }

    /**
     * The popup is built on the activity, so it stays visible after this fragment dismisses
     * itself. State-loss dismissal avoids an exception when state has already been saved.
     */
    protected fun showMessageDialog(message: String) {
        activity?.let { activity ->
            PopupDialog(activity).apply {
                titleText = message
                negativeText = getLocalizedString(R.string.Got_it_2)
                titleGravity = Gravity.START
            }.show()
            dismissAllowingStateLoss()
        }
    }

    private fun trackPopupClick(type: String) {
        activityTracker?.trackEvent(
            "INFORM_ACTION",
            mapOf(
                "ELEMENT_TYPE" to "POPUP",
                "ELEMENT_NAME" to "代金券不找零提醒弹窗",
                "ACTION_ELEMENT_NAME" to type,
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    override fun trackExposure() {
        activityTracker?.trackEvent(
            "INFORM_EXPO",
            mapOf(
                "ELEMENT_ID" to "",
                "ELEMENT_TYPE" to "HALF_POPUP",
                "ELEMENT_NAME" to "代金券列表"
            )
        )
    }

    /**
     * A null exchangeable flag counts as false when COUPON_TYPE is derived.
     */
    protected fun trackCouponAction(couponUIModel: CouponUIModel, elementName: String) {
        activityTracker?.trackEvent(
            "COUPON_ACTION",
            mapOf(
                "ELEMENT_ID" to "",
                "ELEMENT_TYPE" to "BUTTON",
                "ELEMENT_NAME" to elementName,
                "COUPON_ID" to (couponUIModel.code.orEmpty()),
                "COUPON_NAME" to (couponUIModel.name.orEmpty()),
                "COUPON_TYPE" to SrKitStatusText.getCouponTypeName(
                    couponUIModel.isVoucher(),
                    couponUIModel.exchangeable.orFalse()
                ),
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    /**
     * Only sends the click event.
     */
    override fun onDoneClick() {
        trackClickEvent(elementName = "完成")
    }
}
