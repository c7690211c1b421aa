/*
 * Shows the result of a pickup order payment and sends the user onward. onCreate asks the view
 * model for the order detail, wires click handlers and sets up the FAIL or CANCEL screen from the
 * intent's RESULT extra, then observes two LiveData streams. The pickupOrder stream fills in the
 * success content, starts the star count and bonus star animations, may open a group chat dialog,
 * and switches between the normal layout and an unpaid-orders panel. The preOrder stream is
 * requested by the subtitle or the panel's continue button. It opens a separate-pay bottom sheet
 * or a deep link, and pendingSeparatePay records which of the two buttons asked.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.util2.toBooleanOrFalse
import app.account.navigation2.DeepLinkManager
import app.util3.NumberUtils
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.ECommerceLottieMotionBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.ECommerceTracker
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Hilt entry point; the view model comes from viewModels(), so it is scoped to this activity and
 * survives configuration changes.
 */
@AndroidEntryPoint
class ECommercePickupOrderStatusActivity : Hilt_ECommercePickupOrderStatusActivity(),
    ECommerceNavigator {

    val viewModel: ECommercePickupOrderDetailViewModel by viewModels()
    lateinit var binding: ECommerceLottieMotionBinding
    /**
     * Lateinit and not assigned in this class, so gotoAllProduct throws if it runs before
     * something sets this field.
     */
    lateinit var productCategories: ArrayList<ProductCategory>
    var pendingSeparatePay = false // 标记用户是否点击了"去支付"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWhiteStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pickup_pay_success)
        binding.lifecycleOwner = this
        // The request is made before the observers exist. LiveData hands its latest value to an
        // observer when it becomes active, so an early result is still delivered.
        viewModel.getPickupOrderDetail(orderId())
        initView()
        initObserver()
    }

    fun initObserver() {
        viewModel.preOrder.observe(this, Observer {
            handlePreOrderResult(it)
        })
        viewModel.pickupOrder.observe(this) {
            handlePickupOrder(it)
        }

    }

    private fun handlePickupOrder(it: ECommercePickupOrder?) {
        // The success content, the tracking call and the star animation run only when
        // paymentStatus equals "2". The unpaid-panel check below runs whatever the status is.
        if (it?.paymentStatus == "2") {
            // 支付成功埋点
            ECommerceTracker.trackPaySuccessView(it.orderInfo?.orderCode, "EC_MOP")
            binding.noteText.text = it.paymentPageInfo
            binding.labelText.text = it.orderInfo?.orderDescriptionInfo
            // The star animation runs only for a non-empty accumulateStar, which is parsed with
            // toFloat. For example, "1.5" animates the counter from 0 to 1.5.
            if (!it.orderInfo?.accumulateStar.isNullOrEmpty()) {
                val star = if (it?.orderInfo != null && it?.orderInfo?.accumulateStar != null) {
                    it.orderInfo?.accumulateStar?.toFloat() ?: 0f
                } else 0f
                animateStars(addedStars = star)
            }
            // A bonusStars value above 0 shows the bonus title, and doubleStar then decides
            // whether the star rain plays. A value of 0 or below hides both the title and the
            // rain.
            if (NumberUtils.parseFloatSafe(it.bonusStars) > 0f) {
                binding.titleText.run {
                    setVisible(true)
                    this.text = resources.getString(R.string.e_commerce_bonusstar, it.bonusStars)
                }

                //星星雨
                if (it.doubleStar.toBooleanOrFalse()) {
                    // Both branches hide the seven fly-star views, so only the Lottie rain, if
                    // any, is visible.
                    binding.animationView.run {
                        setVisible(true)
                        this.playAnimation()
                        hideFlyStars()
                    }
                } else {
                    binding.animationView.run {
                        setVisible(false)
                        hideFlyStars()
                    }
                }
            } else {
                binding.titleText.setVisible(false)
                binding.animationView.setVisible(false)
            }
            // The group chat dialog needs both the showGroupChat flag and non-null info; the !!
            // relies on the null check in the same condition.
            if (it?.showGroupChat == true && it?.groupChatInfo != null) {
                ECommerceJoinGroupFragment.newInstance(it?.groupChatInfo!!)
                    .show(supportFragmentManager, "ECommerceCupShareFragment")
            }
        }

        // This can replace the success layout with the unpaid panel even when paymentStatus was
        // "2". A CANCEL result always keeps the normal layout.
        if (it?.halfWindowInfo != null && it?.halfWindowInfo?.existsToPay == true && (intent?.getStringExtra(
                "RESULT"
            ) ?: "") != "CANCEL"
        ) { // 存在待支付订单且 RESULT 不是 CANCEL
            binding.rootLayout.setVisible(false)
            binding.layoutPickup.run {
                setVisible(true)
                findViewById<AppCompatTextView>(R.id.tv_order_detail).onNoDoubleClick {
                    gotoPickupOrderDetail(
                        this@ECommercePickupOrderStatusActivity,
                        orderId(),
                        "TYPE_SETTLE_SOURCE"
                    )
                    // The screen closes after the detail page is opened.
                    finish()
                }
                findViewById<AppCompatTextView>(R.id.tv_continue).onNoDoubleClick {
                    // pendingSeparatePay stays false on this path, so handlePreOrderResult shows
                    // the separate-pay sheet for any non-null store list, even a single store.
                    viewModel.queryPreOrder()
                }

                // The amount still to pay fills the unpaid-order string; a missing amount shows as
                // 0.
                findViewById<AppCompatTextView>(R.id.tv_count).text =
                    String.format(
                        findViewById<AppCompatTextView>(R.id.tv_count).resources.getString(
                            R.string.e_commerce_order_unpaid,
                            it?.halfWindowInfo?.toPaidAmount ?: 0
                        )
                    )
            }
        } else {
            // The panel and its three views are hidden, and the main layout is restored.
            binding.layoutPickup.run {
                setVisible(false)
                findViewById<AppCompatTextView>(R.id.tv_order_detail).setVisible(false)
                findViewById<AppCompatTextView>(R.id.tv_continue).setVisible(false)
                findViewById<AppCompatTextView>(R.id.tv_count).setVisible(false)
            }
            binding.rootLayout.setVisible(true)
        }
    }

    /**
     * 播放动画
     */
    private fun playLottieAnimation() {
        binding.motionLayout.transitionToEnd()
    }

    /**
     * 隐藏星星动画
     */
    fun hideFlyStars() {
        // Hides all seven fly-star views in one place, so that the failure, cancel and bonus paths
        // stay consistent.
        binding.run {
            flyStarThree.setVisible(false)
            flyStarSeven.setVisible(false)
            flyStarSix.setVisible(false)
            flyStarTwo.setVisible(false)
            flyStarOne.setVisible(false)
            flyStarFive.setVisible(false)
            flyStarFour.setVisible(false)
        }
    }

    /**
     * 星星动画处理
     */
    fun animateStars(fromStars: Float = 0f, addedStars: Float) {
        // Both steps are posted on actionText's handler. The MotionLayout transition starts at 400
        // ms and the counter at 1000 ms, so delay sets the order, not the order in the code.
        // fromStars defaults to 0.
        binding.actionText.postDelayed(
            {
                runStarCountAnimation(fromStars, addedStars)
            },
            1000
        )

        binding.actionText.postDelayed(
            {
                playLottieAnimation()
            },
            400
        )
    }

    /**
     * 星星动画效果
     */
    private fun runStarCountAnimation(fromStars: Float, addedStars: Float) {
        // 创建属性动画
        val animator = ValueAnimator.ofFloat(
            fromStars,
            BigDecimal("$fromStars").add(BigDecimal("$addedStars")).toFloat()
        )
        // The end value is fromStars + addedStars added as BigDecimals of their string forms, so
        // 0.1 + 0.2 ends at 0.3 rather than a float sum. Duration is 500 ms per star, capped at
        // 3000 ms: 2 stars run 1000 ms, 10 stars run 3000 ms.
        animator.duration = minOf(addedStars * 500, 3000f).toLong()

        // 设置动画更新监听器
        animator.addUpdateListener { animation ->
            updateStarCountText(animation)
        }

        // Frames are interpolated with BigDecimal arithmetic in evaluateStarSum instead of the
        // default float evaluator.
        animator.setEvaluator { fraction, startValue, endValue ->
            evaluateStarSum(fraction, startValue, endValue)
        }
        // 启动动画
        animator.start()

        // The pulse on ninthIcon starts at the same moment as the count animation.
        pulseView(binding.ninthIcon)
    }

    private fun updateStarCountText(animation: ValueAnimator) {
        // 更新 TextView 显示
        val animatedValue = mutableListOf<Float>(animation.animatedValue as Float)
        // The frame value is shown with a leading plus sign and formatted by formatStarValue, e.g.
        // "+1.2".
        binding.actionText.text = "+" + formatStarValue(animatedValue[0])
    }

    /**
     * 不小于 0.1 时保留一位小数
     */
    fun formatStarValue(stars: Float): String {
        // Values below 0.1 keep their full Float text, e.g. 0.05 gives "0.05". Larger values are
        // cut to one decimal without rounding: 2.75 gives "2.7" and 12.0 gives "12.0".
        return if (stars < 0.1f) {
            stars.toString()
        } else {
            val indexOf = stars.toString().indexOf(".")
            if (indexOf > 0) {
                val substring = stars.toString().substring(0, indexOf + 2)
                substring.toString()
            } else {
                "$stars.0"
            }
        }
    }

    /**
     * Returns start + (end - start) * fraction, with each value built from its string form. With
     * start 0, end 3 and fraction 0.5, the result is 1.5.
     */
    private fun evaluateStarSum(
        fraction: Float,
        startValue: Any?,
        endValue: Any?
    ): BigDecimal {
        val subtract = BigDecimal("${endValue as Float}").subtract(BigDecimal("${startValue as Float}"))
        return subtract.multiply(BigDecimal("$fraction"))
            .add(BigDecimal("$startValue"))
    }

    /**
     * 放大缩小动画
     */
    fun pulseView(view: View) {
        // Scales the view to 1.4 times its size and back on both axes at once over 1000 ms.
        val pulse = AnimatorSet()
        // 设置缩放动画
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.4f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.4f, 1.0f)

        pulse.duration = 1000
        pulse.play(scaleX).with(scaleY)
        pulse.start()
    }

    fun initView() {
        binding.priceText.onNoDoubleClick {
            gotoPickupOrderDetail(this@ECommercePickupOrderStatusActivity, orderId(), "TYPE_SETTLE_SOURCE")
            finish()
        }
        // The RESULT extra picks the header: FAIL shows the failure text and hides the star and
        // description views. CANCEL also replaces the note text. Any other value leaves the
        // layout's default content.
        if (intent?.getStringExtra("RESULT") ?: "" == "FAIL") {
            binding.countText.text = resources.getText(R.string.delivery_pay_fail)
            binding.noteText.visibility = View.GONE
            binding.footerText.visibility = View.GONE
            binding.actionText.visibility = View.GONE
            binding.ninthIcon.visibility = View.GONE
            binding.labelText.visibility = View.GONE
            binding.tenthIcon.visibility = View.GONE
            hideFlyStars()
        } else if (intent?.getStringExtra("RESULT") ?: "" == "CANCEL") {
            binding.countText.text = resources.getText(R.string.e_commerce_cancel_success)
            binding.noteText.text = resources.getText(R.string.e_commerce_cancel_other)
            binding.footerText.visibility = View.GONE
            binding.actionText.visibility = View.GONE
            binding.ninthIcon.visibility = View.GONE
            binding.labelText.visibility = View.GONE
            binding.tenthIcon.visibility = View.GONE
            hideFlyStars()
        }

        binding.ivClose.onNoDoubleClick {
            setResult(RESULT_CANCELED)
            // A SETTLE result only closes the screen. Every other result first opens the order
            // detail page.
            if (intent.getStringExtra("RESULT") != "SETTLE") {
                gotoPickupOrderDetail(this, orderId(), "TYPE_SETTLE_SOURCE")
            }
            finish()
        }

        binding.subtitleText.onNoDoubleClick {
            // With an order still to pay, the flag is set so that the next preOrder result is
            // handled as coming from this button. Otherwise the deep link is opened and the screen
            // closes.
            if (viewModel.pickupOrder.value?.halfWindowInfo?.existsToPay == true) { // 先预下单再跳转到对应页面
                pendingSeparatePay = true
                viewModel.queryPreOrder()
            } else {
                DeepLinkManager.handleDeepLink(this, "example://e-commerce.example")
                finish()
            }
        }
    }

    private fun handlePreOrderResult(res: ECommercePreOrderRes?) {
        if (pendingSeparatePay) {
            pendingSeparatePay = false
            // The flag is reset before branching, so later preOrder results take the else path
            // unless the subtitle is tapped again. More than one store shows the sheet; for
            // example, 2 stores open the separate-pay sheet.
            if ((res?.storeList?.size ?: 0) > 1) {
                // 多门店时展示分单支付弹窗
                res?.storeList?.let { preOrders ->
                    SeparatePayOrderBottomSheetDialogFragment
                        .newInstance(
                            preOrders,
                            this
                        )
                        .show(supportFragmentManager, "separate-pay-fragment")
                }
            } else {
                // Zero or one store, or a null result, opens the deep link and closes the screen.
                DeepLinkManager.handleDeepLink(this, "example://e-commerce.example")
                finish()
            }
        } else {
            // 未点击继续支付时直接展示分单支付弹窗
            res?.storeList?.let { preOrders ->
                SeparatePayOrderBottomSheetDialogFragment
                    .newInstance(
                        preOrders,
                        this
                    )
                    .show(supportFragmentManager, "separate-pay-fragment")
            }
        }
    }

    fun gotoAllProduct(view: View) {
        // productCategories is the only non-null argument passed to the ECommerceProduct
        // constructor.
        gotoDeliveryProductListWithData(
            this,
            ECommerceProduct(
                null, null, null, null, null, null, null, productCategories, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null
            )
        )
    }

    /**
     * Reads ORDER_ID from the intent and falls back to an empty string when the extra or the
     * intent is missing.
     */
    private fun orderId() = intent?.getStringExtra("ORDER_ID") ?: ""

}
