/*
 * Shows the result screen for a placed order: it asks the order-detail view model to load the
 * order named by the ORDER_ID intent extra, then reacts to the loaded detail. A paid sale order
 * gets tracked and plays a star-award counter and success animation, while a star order can only
 * pop the join-group dialog. Every detail update, including null, sends the products' categories,
 * labels and SPU ids to the recommendation view model, whose loading flag swaps the recommendation
 * list with the error layout. Buttons open order detail, close with RESULT_CANCELED or follow a
 * deep link.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.navigation2.DeepLinkManager
import app.util3.onNoDoubleClick
import app.util2.setVisible
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.databinding.DeliveryOrderBinding
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.OrderType
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class ECommerceOrderStatusActivity : Hilt_ECommerceOrderStatusActivity(), ECommerceNavigator {

    /**
     * Assigned in onCreate before initView and initObserver run, so both can use it; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var binding: DeliveryOrderBinding
    val orderDetailViewModel: ECommerceOrderDetailViewModel by viewModels()
    val recommendViewModel: ECommerceDeliveryRecommendProductListViewModel by viewModels()

    /**
     * Finds the icon inside the tapped item view and passes it with the product and its name
     * (empty when null) to the animated navigation, under the page name ec_pay_success_view.
     */
    fun openPickupProduct(view: View, product: ECommercePickupProduct) {
        gotoPickupProductDetailWithAnimation(this, view.findViewById<AppCompatImageView>(R.id.icon), product, "ec_pay_success_view", product.name.orEmpty())

    }

    fun openProduct(view: View, product: ECommerceProduct) {
        gotoProductDetailWithAnimation(this, view.findViewById<AppCompatImageView>(R.id.icon), product, "ec_pay_success_view", product.name.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWhiteStatusBar()
        // The binding must exist before the observers below, since every callback writes to it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pay_success)
        binding.lifecycleOwner = this
        binding.deliveryViewModel = recommendViewModel
        orderDetailViewModel.loadOrderDetail(ECommerceOrderDetailBody(intent?.getStringExtra("ORDER_ID") ?: ""))
        initView()
        // Registering after loadOrderDetail still works because LiveData delivers its latest value
        // to a new active observer.
        initObserver()
    }

    /**
     * Pulses the view to 1.4 times its size and back over 1000 ms, with X and Y scaled together.
     */
    fun playScaleAnimation(view: View) {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.4f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.4f, 1f)
        animatorSet.duration = 1000
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    /**
     * The success animation is posted at 400 ms and the counter at 1000 ms, so the counter starts
     * after it; both run on the main thread through the view's queue.
     */
    fun startStarAnimation(start: Float = 0f, delta: Float) {
        binding.tvStarAward.postDelayed(Runnable {
            // The end value is the sum of the string forms as BigDecimal, so 0 plus 2.5 gives
            // exactly 2.5.
            val animator = ValueAnimator.ofFloat(start, BigDecimal(start.toString()).add(BigDecimal(delta.toString())).toFloat())
            val duration = delta * 500
            // Half a second per star, capped at 3 s: delta 2.5 runs 1250 ms, delta 10 would be
            // 5000 but runs 3000.
            animator.duration = if (duration < 3000f) duration.toLong() else 3000
            animator.addUpdateListener { updatedAnimation ->
                binding.tvStarAward.text = "+${formatValue(updatedAnimation.animatedValue as Float)}"
            }
            // Interpolates the star count with BigDecimal arithmetic
            animator.setEvaluator(TypeEvaluator<Any> { fraction, startValue, endValue ->
                BigDecimal((endValue as Float).toString()).subtract(
                        BigDecimal((startValue as Float).toString())).multiply(
                        BigDecimal(fraction.toString())).add(
                        BigDecimal(startValue.toString()))
            })
            animator.start()
            playScaleAnimation(binding.ivStar)
        }, 1000)

        binding.tvStarAward.postDelayed(Runnable {
            binding.successAnimView.playAnimation()
        }, 400)
    }

    /**
     * Truncates rather than rounds to one decimal: 2.35f becomes "2.35" then "2.3"; values under
     * 0.1, such as 0.05, are returned unchanged.
     */
    fun formatValue(value: Float): String {
        var str = value.toString()
        if (value < 0.1f) {
            return str
        }
        // Keep a single digit after the decimal point
        if (str.indexOf(".") > 0) {
            str = str.substring(0, str.indexOf(".") + 2)
        } else {
            str += ".0"
        }
        return str
    }

    fun initObserver() {
        orderDetailViewModel.orderDetail.observe(this, Observer { order ->
            binding.successAnimView.visibility = View.VISIBLE
            order?.let {
                binding.order = it
                // A star order with group chat only shows the join-group dialog; tracking and the
                // star counter are kept for successful sale orders.
                if (it.orderType == OrderType.STAR.value && it.showGroupChat == true) {
                    it.groupChatInfo?.let { groupChatInfo ->
                        ECommerceJoinGroupFragment.newInstance(groupChatInfo).show(supportFragmentManager, "ECommerceCupShareFragment")
                    }
                } else if (it.paymentStatus == "PAYMENT_SUCCEED" && it.orderType == OrderType.SALE.value) {
                    ECommerceTracker.trackPaySuccessView(it.orderCode)
                    // A missing award gives delta 0, so the counter gets a 0 ms duration.
                    startStarAnimation(delta = it.starTrialAward?.toFloat() ?: 0f)
                    if (it.showGroupChat == true) {
                        it.groupChatInfo?.let { groupChatInfo ->
                            ECommerceJoinGroupFragment.newInstance(groupChatInfo).show(supportFragmentManager, "ECommerceCupShareFragment")
                        }
                    }
                }
            }
            // Filled even when the order is null, in which case empty lists are still sent to
            // updateCategories.
            val category = ArrayList<ProductCategory>()
            val label = ArrayList<ProductCategory>()
            val spuIds = ArrayList<String>()
            order?.products?.forEach { it ->
                it.labelList?.let { list -> list.toMutableList()?.run { label.addAll(this) } }
                it.categoryList?.let { list -> list.toMutableList()?.run { category.addAll(this) } }
                // Group products contribute the SPU ids of their sub-products
                if (it.groupType == 1) {
                    it.products?.forEach { product ->
                        spuIds.add(product.menuSpuId ?: "")
                    }
                } else {
                    it.menuSpuId?.run { spuIds.add(this) }
                }
            }
            recommendViewModel.updateCategories(category, label, spuIds)
        })
        // True shows the error layout in place of the recommendations, false shows the
        // recommendations; null leaves both unchanged.
        recommendViewModel.loading.observe(this, Observer {
            if(it != null) {
                if (it) {
                    binding.recommendBinding.root.setVisible(false)
                    binding.layoutError.setVisible(true)
                } else  {
                    binding.recommendBinding.root.setVisible(true)
                    binding.layoutError.setVisible(false)
                }
            }
        })
    }

    fun initView() {
        binding.successAnimView.visibility = View.INVISIBLE
        binding.layoutError.background = binding.layoutError.resources.getDrawable(R.drawable.bg_topwhite_20round)
        // The error layout is reused here without its retry button.
        binding.layoutError.findViewById<View>(R.id.retry_button_placeholder).setVisible(false)

        // Both entry points open the same order detail, using the ORDER_ID extra.
        binding.tvDetail.onNoDoubleClick {
            gotoOrderDetail(this, intent?.getStringExtra("ORDER_ID") ?: "")
        }
        binding.starCommodityDetail.onNoDoubleClick {
            gotoOrderDetail(this, intent?.getStringExtra("ORDER_ID") ?: "")
        }

        intent?.getStringExtra("RESULT")
        binding.ivClose.onNoDoubleClick {
            // Leaving through the close button reports RESULT_CANCELED to the caller.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.tvContinue.onNoDoubleClick {
            DeepLinkManager.handleDeepLink(this, "sbuxcn://e-commerce")
        }
    }


}
