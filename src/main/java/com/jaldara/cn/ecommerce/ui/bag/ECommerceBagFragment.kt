/*
 * Drives a shopping-bag screen with two tabs, home delivery and pickup, each hosted as a child
 * fragment in a ViewPager, plus one shared bottom bar of select-all checkbox, price, discount, pay
 * and delete controls. Click handlers in initView read and change the shared CartManager selection
 * state and call the activity-scoped view models, whose LiveData emissions come back through
 * initObserver to rebuild pay labels, tab titles and the select-all state. Per-tab values for the
 * bottom bar are kept in the count and checkedPair pairs and are swapped in when the tab changes.
 * Edit ("manage") mode is tracked by the text of tvManage and mirrored into static flags on the
 * two adapters. onActivityCreated must set count before initView and initObserver run.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.ecommerce.bag.adapter.BagAdapter
import app.ecommerce.bag.adapter.BagPagerAdapter
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.bag.adapter.PickupBagAdapter2
import app.ecommerce.databinding.MainTabBinding
import app.ecommerce.util.colorSpan
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util2.getMemberLevelCode
import app.logging.Logger
import app.pay.dialog.AppAlertDialog
import app.util2.setVisible
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount
import com.jaldara.cn.ecommerce.common.model.ECommerceGoodBody
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProductPriceInfo
import com.jaldara.cn.ecommerce.common.model.ECommercePayProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.EntryId
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@Suppress("SetTextI18n", "LocalVariableName", "UNCHECKED_CAST")
@AndroidEntryPoint
class ECommerceBagFragment : Hilt_ECommerceBagFragment() {
    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view is
     * created.
     */
    private lateinit var binding: MainTabBinding
    /**
     * Replaced with a new instance each time showDiscountSheet runs.
     */
    private lateinit var discountFragment: DiscountBottomSheetDialogFragment

    /**
     * activityViewModels scopes these to the host activity, so other fragments of the same
     * activity get the same instances and see the same LiveData.
     */
    private val productDetailViewModel: ECommerceProductDetailViewModel by activityViewModels()
    val bagViewModel: ECommerceBagViewModel by activityViewModels()
    val pickupBagViewModel: ECommercePickupBagViewModel by activityViewModels()

    private lateinit var tabAdapter: BagPagerAdapter
    /**
     * Filled in initView in tab order, delivery first and pickup second, matching the fragments
     * list handed to the pager adapter.
     */
    private val tabTitles = ArrayList<String>()

    // Pay button text for the delivery tab (first) and the pickup tab (second)
    private lateinit var count: Pair<String, String>
    // Select-all state for the delivery tab (first) and the pickup tab (second)
    private var checkedPair = false to false

    companion object {
        /**
         * Kept in the companion, so one flag is shared by every instance of this fragment; the
         * errorMessage observer shows a snackbar only while it is true and then clears it, which
         * limits it to one message per set.
         */
        private var snackPending = false
        fun setSnackPending(v: Boolean) {
            snackPending = v
        }

    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.tvCoupon.onNoDoubleClick {
            activity?.apply {
                val offering = bagViewModel.couponOffering.value
                if (offering != null) {
                    // Replaces the discounts of the offering object held in couponOffering with a
                    // single entry before the coupon sheet opens, so the change is visible to
                    // anything else reading that value.
                    offering.discounts = listOf(
                        ECommerceCouponProductOfferingDiscount(
                            null, "2", null
                        )
                    )
                    ECommerceCouponBottomSheetDialogFragment.create(
                        ECommerceStore(), offering,
                        "exampleapp://e-commerce-bag",
                        "bag_source",
                        EntryId.BAG.code,
                    ).show(supportFragmentManager, "coupon-fragment")
                }
            }
        }
        binding.cldialog.onNoDoubleClick {
            binding.cldialog.visibility = View.GONE
        }
        // Inside ECommerceBagActivity the title acts as a back control that finishes the activity;
        // in any other host its drawables and drawable padding are removed so it does not look
        // tappable.
        if (activity is ECommerceBagActivity)
            binding.tvTitle.onNoDoubleClick {
                activity?.finish()
            }
        else {
            binding.tvTitle.setCompoundDrawables(null, null, null, null)
            binding.tvTitle.compoundDrawablePadding=0
        }
        tabTitles.add(resources.getString(R.string.e_commerce_express_home))
        tabTitles.add(resources.getString(R.string.e_commerce_pickup))

        val fragments= ArrayList<Fragment>()
        val deliveryFragment= ECommerceDeliveryBagFragment()
        fragments.add(deliveryFragment)
        val pickupFragment= ECommercePickupBagFragment()
        fragments.add(pickupFragment)

        activity?.apply {
            Glide.with(this).load(R.drawable.coupon).listener(GifLoopListener()).into(binding.imageTwo)
            tabAdapter= BagPagerAdapter(tabTitles, fragments, childFragmentManager)
            binding.pager.adapter = tabAdapter
            // A non-empty deliveryType from the hosting ECommerceBagActivity opens the pickup tab
            // (index 1); an empty one opens delivery (index 0); any other host leaves the pager on
            // its default page.
            val index= if (this is ECommerceBagActivity) deliveryType else null
            if (index != null) {
                binding.pager.currentItem =  if (index.isNotEmpty()) 1 else 0
            }
        }
        binding.tab.setupWithViewPager(binding.pager)
        val tabLayout=binding.tab
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Restores the bottom bar for the newly selected tab from the pairs kept per tab:
                // first for delivery, second for pickup.
                binding.cbTotal.isChecked = if (tabLayout.selectedTabPosition==0) checkedPair.first else checkedPair.second
                binding.tvPay.text = if (tabLayout.selectedTabPosition==0) count.first else count.second
                // The total and price are shown only on the delivery tab and only outside edit
                // mode, which is marked by tvManage reading "finish".
                updateTotalPriceVisibility(tabLayout.selectedTabPosition == 0 && !binding.tvManage.text.equals(tabLayout.resources.getString(R.string.e_commerce_finish)))
                if (tabLayout.selectedTabPosition==0)
                    updateDeliveryCheckAll()
                else if (tabLayout.selectedTabPosition==1)
                    updatePickupCheckAll()
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Logger.baseInfo("")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Logger.baseInfo("")
            }
        })

        // Toggles edit mode for the current tab. Edit mode is the state in which tvManage shows
        // "finish"; the adapters' static flags are set to true only when the text is back to
        // "manage", so true means normal browsing and false means editing.
        binding.tvManage.onNoDoubleClick {
            if (binding.pager.currentItem == 0) {
                if (binding.tvManage.text == resources.getString(R.string.e_commerce_manage)){
                    binding.tvManage.text = resources.getString(R.string.e_commerce_finish)
                    binding.tvTotal.visibility = View.GONE
                    binding.tvPrice.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvPay.visibility = View.GONE
                    binding.ivDown.visibility = View.GONE
                    binding.tvDelete.visibility = View.VISIBLE
                }else{
                    binding.tvManage.text = resources.getString(R.string.e_commerce_manage)
                    updateTotalPriceVisibility(true)
                    binding.tvPay.visibility = View.VISIBLE
                    binding.tvDelete.visibility = View.GONE
                }
                // Both adapters are updated even though only the current tab toggled, because
                // their flags are static and the bottom bar is shared between the tabs.
                val adapter= deliveryFragment.binding.recyclerView.adapter
                (adapter as? BagAdapter)?.let {
                    // Set before the two update calls below, since updateDeliveryCheckState picks
                    // how it counts items from this flag.
                    BagAdapter.isEnabled = binding.tvManage.text == resources.getString(R.string.e_commerce_manage)
                    updateDeliveryCheckAll()
                    updateDeliveryCheckState(bagViewModel.cartDetail.value)
                    it.notifyDataSetChanged()
                }
                val pickupAdapter= pickupFragment.binding.recyclerView.adapter
                (pickupAdapter as? PickupBagAdapter2)?.let {
                    PickupBagAdapter2.isEditable = binding.tvManage.text == resources.getString(R.string.e_commerce_manage)
                    it.notifyDataSetChanged()
                }
            } else {
                if (binding.tvManage.text == resources.getString(R.string.e_commerce_manage)) {
                    binding.tvManage.text = resources.getString(R.string.e_commerce_finish)
                    binding.tvDelete.visibility = View.VISIBLE
                    binding.tvPay.visibility = View.GONE
                }else{
                    binding.tvManage.text = resources.getString(R.string.e_commerce_manage)
                    binding.tvPay.visibility = View.VISIBLE
                    binding.tvDelete.visibility = View.GONE
                }
                val adapter= pickupFragment.binding.recyclerView.adapter
                (adapter as? PickupBagAdapter2)?.let {
                    PickupBagAdapter2.isEditable = binding.tvManage.text == resources.getString(R.string.e_commerce_manage)
                    updatePickupCheckAll()
                    updatePickupCheckState(pickupBagViewModel.mopCartDetailData.value)
                    it.notifyDataSetChanged()
                }

                val deliveryAdapter= deliveryFragment.binding.recyclerView.adapter
                (deliveryAdapter as? BagAdapter)?.let {
                    BagAdapter.isEnabled = binding.tvManage.text == resources.getString(R.string.e_commerce_manage)
                    it.notifyDataSetChanged()
                }
            }
        }
        // Delivery checkout requires at least one pay request or combo; if so, the cart is checked
        // against stock first, and SettleOrderNavigator receives this fragment to continue.
        binding.tvPay.onNoDoubleClick {
            if (binding.pager.currentItem == 0) {
                ECommerceTracker.trackCartSubmitOrderClick()

                if (CartManager.filterPayRequests().isEmpty() && CartManager.comboMap.isEmpty()){
                    if (activity != null) {
                        showSnackbar(binding.coordinator,resources.getText(R.string.e_commerce_selectgood).toString())
                    }
                } else{
                    productDetailViewModel.checkCartProduct(true to resources.getString(R.string.e_commerce_nostock),
                        SettleOrderNavigator(this@ECommerceBagFragment))
                }
            } else {
                // Only pre-order bodies whose disable is exactly false count; a null disable is
                // excluded as well.
                val items = CartManager.pickUpPreBodies.values.filter { it.disable == false }
                if (items.isNotEmpty()){
                    ECommerceTracker.trackCartSubmitOrderClick("EC_MOP")
                    // Set before createPreOrder so the pickup fragment can tell that the pre-order
                    // result comes from this pay tap.
                    ECommercePickupBagFragment.settlePending = true
                    pickupBagViewModel.createPreOrder(
                        CartManager.pickUpPreBodies.values.filter { it.disable == false }.toList())
                }else {
                    if (activity != null) {
                        showSnackbar(binding.coordinator,resources.getText(R.string.e_commerce_selectgood).toString())
                    }
                }

            }
        }

        // The checkbox has already flipped by the time this click runs, so isChecked holds the new
        // state that is to be applied.
        binding.cbTotal.setOnClickListener {
            if (binding.pager.currentItem == 0) {
                val checkGood = binding.cbTotal
                val data = ECommerceGoodBody()
                if (checkGood.isChecked) {
                    // Select-all sends every available item number and combo serial id;
                    // unselecting sends empty lists and also closes the discount panel.
                    data.checkedItemNo = bagViewModel.getAvailableItemNos()
                    data.checkComboSerialId = bagViewModel.getComboSerialIds()
                } else {
                    if (binding.cldialog.visibility == View.VISIBLE)
                        binding.cldialog.visibility = View.GONE
                    data.checkedItemNo = emptyList()
                    data.checkComboSerialId = emptyList()
                }
                // Lets the next priceInfoListLive emission open the discount sheet; that observer
                // clears the flag again after showing it.
                CartManager.isForceRefresh = true
                bagViewModel.selectGoodsCart(data,binding.cbTotal,true,binding.tvManage.text == checkGood.resources.getString(R.string.e_commerce_finish))
            } else {
                // In pickup edit mode (isEditable false), select-all also covers suspended-store
                // and invalid products by adding their cart ids to pickupItemIds, and unselecting
                // clears that set.
                if (!PickupBagAdapter2.isEditable) {
                    if (binding.cbTotal.isChecked) {
                        pickupBagViewModel.mopCartDetailData.value?.suspensionStoreProductList?.forEach { item ->
                            item.products?.forEach {
                                CartManager.pickupItemIds.add(it.cartProductId.orEmpty())
                            }
                        }
                        pickupBagViewModel.mopCartDetailData.value?.invalidProductList?.forEach { item ->
                            item.products?.forEach {
                                CartManager.pickupItemIds.add(it.cartProductId.orEmpty())
                            }
                        }
                    } else {
                        CartManager.pickupItemIds.clear()
                    }
                }
                pickupBagViewModel.mopCartDetailData.value?.productList?.let {
                    val list = ArrayList<String>()

                    if (binding.cbTotal.isChecked) {
                        it.forEach {
                            // Products whose preheatActivityStatus is 3 are left out when the
                            // member level is below their memberGrade, with 100 used when the
                            // grade is null; for example, at level 2 a product with no grade is
                            // left out. When unchecked the list stays empty, which is sent as a
                            // select-none.
                            list.addAll(it.products?.filter { item ->
                                !(item.preheatActivityStatus == 3 && getMemberLevelCode() < (item.memberGrade ?: 100))
                            }?.map { product ->
                                product.cartProductId.orEmpty()
                            }?.toList() ?: emptyList())
                        }
                    }

                    pickupBagViewModel.selectAllGoodsCart(pickupBagViewModel.mopCartDetailData.value,
                        ECommercePickupCartDetailBody(
                            list
                        ),binding.cbTotal)
                }
            }
        }

        binding.tvDelete.onNoDoubleClick {
            if (binding.pager.currentItem == 0) {
                activity?.let { activity ->
                    val numPickup = Ref.IntRef()
                    // With select-all on, the count is the cart's totalQty. Otherwise it adds the
                    // quantities of the filtered pay requests, the quantities of selected failure
                    // products, the combo quantity total and the number of selectedIds, which adds
                    // one per id and not its quantity.
                    if (binding.cbTotal.isChecked) {
                        bagViewModel.cartDetail.value?.totalQty?.let {
                            numPickup.element = it
                        }
                    } else {
                        CartManager.filterPayRequests(true).forEach {
                            numPickup.element += (it.product?.qty?:0)
                        }
                        numPickup.element += getSelectedQty()
                        numPickup.element += CartManager.getComboTotalQty()
                        numPickup.element += CartManager.selectedIds.size
                    }
                    // A zero count shows the "select goods" snackbar instead of the confirmation
                    // dialog.
                    if (numPickup.element == 0) {
                        showSnackbar(binding.coordinator,resources.getText(R.string.e_commerce_selectgood).toString())
                    }
                    else{
                        // The IntRef object is passed, not the number, so the configurer holds the
                        // same counter that was filled in here.
                        AppAlertDialog(activity,DeleteDialogConfigurer(activity, numPickup,this@ECommerceBagFragment))
                    }
                }
            } else {
                activity?.let { activity ->
                    val numPickup = Ref.IntRef()
                    // In edit mode every pre-order body's qty counts; outside it only bodies with
                    // disable exactly false count.
                    CartManager.pickUpPreBodies.values.forEach {
                        if (!PickupBagAdapter2.isEditable)
                            numPickup.element += it.qty?:0
                        else
                        if (it.disable==false)
                            numPickup.element += it.qty?:0
                    }
                    // With select-all on, the quantities of invalid and suspended-store products
                    // are added; otherwise each id in pickupItemIds adds one, whatever its
                    // quantity.
                    if (binding.cbTotal.isChecked) {
                        pickupBagViewModel.mopCartDetailData.value?.invalidProductList?.forEach {item ->
                            item.products?.forEach {
                                numPickup.element += it.qty?:0
                            }
                        }
                        pickupBagViewModel.mopCartDetailData.value?.suspensionStoreProductList?.forEach { item ->
                            item.products?.forEach {
                                numPickup.element += it.qty?:0
                            }
                        }
                    }else {
                        numPickup.element+=CartManager.pickupItemIds.size
                    }

                    if (numPickup.element == 0) {
                        showSnackbar(binding.coordinator,resources.getText(R.string.e_commerce_selectgood).toString())
                    }
                    else{
                        AppAlertDialog(activity,PickupDeleteDialogConfigurer(activity,numPickup,this@ECommerceBagFragment))
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both halves start as the plain pay label; this must happen before initView, because the
        // tab listener reads count and a lateinit read before assignment throws.
        count = resources.getString(R.string.e_commerce_pay) to resources.getString(R.string.e_commerce_pay)
        initView()
        initObserver()
    }

    private fun initObserver() {
        productDetailViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (snackPending){
                if (it != null) {
                    showSnackbar(binding.coordinator,it)
                }
                snackPending = false
            }
        }
        // Each pickup cart emission copies server quantities into the matching pre-order bodies
        // and removes those whose isExceedMemberPurchase is non-zero, so checkout cannot include
        // them.
        pickupBagViewModel.mopCartDetailData.observe(viewLifecycleOwner) {
            it?.productList?.forEach { item ->
                item.products?.forEach { product ->
                    if (CartManager.pickUpPreBodies.containsKey(product.cartProductId.orEmpty())) {
                        CartManager.pickUpPreBodies[product.cartProductId.orEmpty()]?.qty = product.qty
                    }
                    if (product.isExceedMemberPurchase != 0) {
                        CartManager.pickUpPreBodies.remove(product.cartProductId.orEmpty())
                    }
                }
            }
            // A selected quantity of 3 gives the pay label plus "（3）" with full-width parentheses;
            // 0 or null gives the bare label. Only the pickup half of count is replaced.
            val selectedQty = it?.totalSelectedQty.intOrZero()
            if (selectedQty != 0)
                binding.tvPay.text=resources.getString(R.string.e_commerce_pay)+"（${selectedQty}）"
            else
                binding.tvPay.text=resources.getString(R.string.e_commerce_pay)
            count = count.first to binding.tvPay.text.toString()
            CartManager.productCountLive.postValue(it?.productCount)
            // The pickup tab title shows the product count in brackets, for example "(4)", and the
            // bare title when the count is zero or null.
            tabAdapter.setTitleAt(1, if ((it?.productCount ?: 0) == 0) {
                resources.getString(R.string.e_commerce_pickup)
            } else {
                resources.getString(R.string.e_commerce_pickup) + "(" + it?.productCount + ")"
            })
            updatePickupCheckState(it)
        }
        bagViewModel.couponAvailable.observe(viewLifecycleOwner) {
            // A null value leaves the coupon entry and its animated image as they were.
            if (it!=null) {
                binding.tvCoupon.setVisible(it)
                binding.imageTwo.setVisible(it)
            }
        }
        pickupBagViewModel.priceInfoListLive.observe(viewLifecycleOwner) {
            // Skips empty lists and any emission that no select-all tap requested, so a
            // redelivered or unrelated value does not reopen the sheet.
            if (it.isNullOrEmpty() || !CartManager.isForceRefresh)
                return@observe
            showDiscountSheet(it)
            CartManager.isForceRefresh = false
        }
        bagViewModel.cartDetail.observe(viewLifecycleOwner){
            // cartItemIds is rebuilt from scratch on every cart emission from the entries tested
            // below.
            CartManager.cartItemIds.clear()
            // When updateCode equals 10025, every pay request and combo selection is dropped
            // before the rest of this emission is processed.
            if ((it?.updateCode?.equals(10025)).toBooleanOrFalse()) {
                CartManager.payRequests.clear()
                CartManager.comboMap.clear()
            }
            // Failed combos (groupType 1) are dropped from the combo selection.
            it?.failureProducts?.forEach { item ->
                when(item.groupType){
                    1 -> run {
                        CartManager.comboMap.remove(item.comboInfo?.comboSerialId.orEmpty())
                    }
                }
            }
            // An item goes into cartItemIds when its preheatActivityStatus is 1, or when it is 3
            // and the member level is below its memberGrade (100 if null).
            it?.availableProducts?.forEach { item ->
                if (item.preheatActivityStatus == 1 || (getMemberLevelCode() < (item.memberGrade
                        ?: 100) && item.preheatActivityStatus == 3))
                    CartManager.cartItemIds.add(item.itemNo.orEmpty())
                when{
                    // Entries over the member purchase limit lose their selection: a combo by
                    // serial id, anything else by item number; for groupType 2 each child product
                    // is checked on its own and also dropped when selectInvertItem is 1.
                    item.isExceedMemberPurchase == 1 -> if (item.groupType == 1) {
                        CartManager.comboMap.remove(item.comboInfo?.comboSerialId.orEmpty())
                    } else {
                        CartManager.payRequests.remove(item.itemNo)
                    }
                    item.groupType == 2 -> run {
                        item.products?.forEach { product ->
                            if (product.isExceedMemberPurchase == 1 || product.selectInvertItem == 1)
                                CartManager.payRequests.remove(product.itemNo.orEmpty())
                        }
                    }
                }

                // Only a pay request that already exists is rewritten with the server's sku,
                // quantity, custom cup data and preheat flag; this keeps the selection in step
                // with the cart and never adds a new one.
                if (CartManager.containsPayRequest(item.itemNo.orEmpty())) {
                    CartManager.putPayRequest(item.itemNo.orEmpty(), ECommercePayRequest(
                        product = ECommercePayProduct(
                            menuSkuId = item.menuSkuId,
                            qty = item.qty?.toInt() ?: 0,
                            customId = item.customCup?.customId,
                            customPreviewUrl = item.customCup?.customPreviewUrl,
                            preheat = item.preheatActivityStatus == 1 || (getMemberLevelCode() < (item.memberGrade
                                    ?: 100) && item.preheatActivityStatus == 3)
                        ),
                        itemNo = item.itemNo
                    ))
                }
            }
            // Same label rule as the pickup tab, here using checkedQty; only the delivery half of
            // count is updated.
            if (it?.checkedQty==null || it.checkedQty==0)
                binding.tvPay.text=resources.getString(R.string.e_commerce_pay)
            else
                binding.tvPay.text=resources.getString(R.string.e_commerce_pay)+"（${it.checkedQty}）"
            count = binding.tvPay.text.toString() to count.second
            val lineQty = it?.lineQty
            // ivDown is hidden for an empty delivery tab; the discount block further down can set
            // it again when the cart has products.
            tabAdapter.setTitleAt(0, if (lineQty == 0 || lineQty == null) {
                binding.ivDown.setVisible(false)
                resources.getString(R.string.e_commerce_express_home)
            } else {
                binding.ivDown.setVisible(true)
                resources.getString(R.string.e_commerce_express_home) + "(${lineQty})"
            })
            // While select-all is on and the discount panel is open, the panel is rebuilt with
            // this emission's price list so it shows current values.
            if (binding.cbTotal.isChecked) {
                if (binding.cldialog.visibility == View.VISIBLE){
                    binding.cldialog.visibility = View.GONE
                    showDiscountSheet(it?.cartInfoList)
                }
            }
            updateDeliveryCheckState(it)

            // colorSpan is given the range 0 to 2 and the black color resource.
            binding.tvTotal.text =
                resources.getString(R.string.e_commerce_total_price).colorSpan(
                    0, 2, R.color.black
                )
            binding.tvPrice.text = it?.totalPriceWithDot?.symbolRelativeSpan()

            if (it != null && it.hasCartProducts()) {
                // A positive discountAmount shows the discount text with its first five characters
                // spanned and shows the expand arrow; zero or null clears the text and hides the
                // arrow. When the cart has no products both are left as they were.
                if (0 < (it.discountAmount ?: 0)) {
                    binding.tvDiscount.text =
                        resources.getString(
                            R.string.e_commerce_discount_with_price,
                            it.discountPriceWithDot
                        ).colorSpan(
                            0, 5, R.color.black_58
                        )
                    binding.ivDown.setVisible(true)
                } else {
                    binding.tvDiscount.text = ""
                    binding.ivDown.setVisible(false)
                }
            }
            // The click listeners are registered again on each emission so they capture the latest
            // cartInfoList.
            binding.tvDiscount.onNoDoubleClick{
                showDiscountSheet(it?.cartInfoList)
            }
            binding.ivDown.onNoDoubleClick{
                showDiscountSheet(it?.cartInfoList)
            }
        }
    }

    /**
     * True when either the available or the failure list has at least one entry; null lists count
     * as empty.
     */
    private fun ECommerceCartDetailResponse.hasCartProducts(): Boolean {
        return this.availableProducts?.isNotEmpty() == true || this.failureProducts?.isNotEmpty()==true
    }

    /**
     * Computes the pickup select-all state and always stores it in checkedPair.second, but sets
     * the checkbox only while the pickup tab is showing.
     */
    private fun updatePickupCheckState(response: ECommerceMopCartDetailResponse?){
        // In edit mode the checkbox is on when CartManager's total item count equals the number of
        // products across the three lists, and that number is not zero.
        val isChecked = if (!PickupBagAdapter2.isEditable) {
            val dataSize= (response?.productList?.sumOf { item->item.products?.size?:0 }
                ?: 0) + (response?.suspensionStoreProductList?.sumOf { item->item.products?.size?:0 }
                ?: 0) + (response?.invalidProductList?.sumOf {  item->item.products?.size?:0}
                ?: 0)
            CartManager.getTotalItemCount() == dataSize && dataSize != 0
        } else {
            // Outside edit mode only productList products that are not locked by member grade are
            // counted; for example, three products with one locked give 2, and select-all is on
            // only when exactly two pre-order bodies have disable false.
            val dataSize = response?.productList?.sumOf { item->item.products?.filter { product -> product.preheatActivityStatus != 3 || getMemberLevelCode() >= (product.memberGrade ?: 100) }?.size ?: 0 }
                ?: 0
            CartManager.pickUpPreBodies.values.filter { item->item.disable == false }.size==dataSize && dataSize!=0
        }
        checkedPair = checkedPair.first to isChecked
        if (binding.pager.currentItem == 1)
            binding.cbTotal.isChecked=isChecked
    }

    /**
     * Counts selectable delivery entries, then compares that with the selection in CartManager to
     * decide the delivery select-all state.
     */
    private fun updateDeliveryCheckState(response: ECommerceCartDetailResponse?){
        var size = 0
        response?.availableProducts?.forEach {
            when{
                // The when checks in order, so a groupType 2 entry always adds its child count
                // before any status test; a locked preheat-3 entry, a status-1 entry and a
                // non-preheat-3 combo with isPartialChildDisabled 1 add nothing; anything else
                // adds 1. For example, a bundle of 3, one status-1 item and one plain item give 4.
                it.groupType==2 -> run {
                    size += it.products?.size?:0
                }
                it.preheatActivityStatus==3 && getMemberLevelCode() < (it.memberGrade ?: 100)-> {
                    return@forEach
                }
                it.preheatActivityStatus != 3 && it.groupType==1 && it.comboInfo?.isPartialChildDisabled == 1 -> run {
                }
                it.preheatActivityStatus==1 -> run {
                    return@forEach
                }
                else -> {
                    size += 1
                }
            }
        }
        // In edit mode every available entry counts, bundles expanded, and the failure products
        // are added to the target, because they can be selected for deletion there.
        if (!BagAdapter.isEnabled)
            size=countDeliveryItems(response)
        val isChecked = if (!BagAdapter.isEnabled) {
            CartManager.getAllItemNos().size+CartManager.selectedIds.size+CartManager.getComboIds().size == size + (response?.failureProducts?.size ?: 0)
        }else {
            // Outside edit mode, a size of 0 is compared as -1, which a sum of two collection
            // sizes can never equal, so an empty cart never reads as all selected.
            CartManager.getPayRequestItemNos().size+CartManager.getComboIds().size == (if (size==0) -1 else size)
        }
        checkedPair = isChecked to checkedPair.second
        val position = binding.pager.currentItem
        if (position == 0)
            binding.cbTotal.isChecked=(isChecked && size != 0) || false
    }

    /**
     * Counts every available entry as 1, except groupType 2 entries, which count their child
     * products; statuses are ignored.
     */
    private fun countDeliveryItems(it: ECommerceCartDetailResponse?): Int {
        var size = 0
        it?.availableProducts?.forEach {
            when {
                it.groupType == 2 -> run {
                    size += it.products?.size ?: 0
                }

                else -> {
                    size += 1
                }
            }
        }
        return size
    }
    /**
     * Adds up the quantities of failure products that are selected, matched by combo serial id
     * (with comboQty) for groupType 1 entries in comboMap, or by item number for ids in
     * selectedIds.
     */
    private fun getSelectedQty(): Int{
        val cartMap = HashMap<String?, String?>()
        bagViewModel.cartDetail.value?.failureProducts?.forEach { item ->
            when (item.groupType) {
                1 -> cartMap[item.comboInfo?.comboSerialId] = (item.comboInfo?.comboQty)?.intOrZero().toString()
                else -> cartMap[item.itemNo.orEmpty()] = item.qty
            }
        }
        var total = 0
        CartManager.comboMap.keys.forEach { item ->
            if (cartMap.containsKey(item)) {
                val qty = cartMap[item]
                total+=qty?.toInt()?:0
            }
        }
        CartManager.selectedIds.forEach { item ->
            if (cartMap.containsKey(item)) {
                val qty = cartMap[item]
                total+=qty?.toInt()?:0
            }
        }
        return total
    }

    /**
     * Chooses between the enabled and the disabled select-all checkbox for the delivery tab.
     * INVISIBLE keeps the enabled box's space in the layout while the disabled one shows.
     */
    private fun updateDeliveryCheckAll(){
        if (binding.tvManage.text == resources.getString(R.string.e_commerce_finish)) {
            // In edit mode any available or failure entry is enough to allow select-all.
            if ((bagViewModel.cartDetail.value?.availableProducts?.size ?: 0) +(bagViewModel.cartDetail.value?.failureProducts?.size ?: 0)>0) {
                binding.cbTotal.setVisible(true)
                binding.cbTotalDisabled.setVisible(false)
            } else {
                binding.cbTotal.visibility = View.INVISIBLE
                binding.cbTotalDisabled.setVisible(true)
            }
        } else {
            var size = 0
            bagViewModel.cartDetail.value?.availableProducts?.forEach {
                when {
                    it.groupType == 2 -> run {
                        // Children of a groupType 2 bundle are tested one by one; return@forEach
                        // here leaves the inner lambda, so only that child is skipped.
                        it.products?.forEach { product ->
                            if (product.preheatActivityStatus == 3 && getMemberLevelCode() < (product.memberGrade
                                    ?: 100))
                                return@forEach

                            if (product.preheatActivityStatus == 1 )
                                return@forEach
                            size += 1
                        }
                    }
                    it.preheatActivityStatus == 3 && getMemberLevelCode() < (it.memberGrade
                            ?: 100) -> {
                        return@forEach
                    }
                    // Same order of checks as updateDeliveryCheckState, except that bundle
                    // children are filtered individually here.
                    it.preheatActivityStatus != 3 && it.groupType == 1 && it.comboInfo?.isPartialChildDisabled == 1 -> run {
                    }
                    it.preheatActivityStatus == 1 -> run {
                        return@forEach
                    }
                    else -> {
                        size += 1
                    }
                }
            }
            if (size > 0) {
                binding.cbTotal.setVisible(true)
                binding.cbTotalDisabled.setVisible(false)
            } else {
                binding.cbTotal.visibility = View.INVISIBLE
                binding.cbTotalDisabled.setVisible(true)
            }
        }
    }

    /**
     * Same choice for the pickup tab: in edit mode any entry in the three lists enables it;
     * otherwise at least one productList product not locked by member grade is needed.
     */
    private fun updatePickupCheckAll(){
        if (binding.tvManage.text == resources.getString(R.string.e_commerce_finish)) {
            if ((pickupBagViewModel.mopCartDetailData.value?.productList?.size
                    ?: 0) + (pickupBagViewModel.mopCartDetailData.value?.invalidProductList?.size
                    ?: 0) + (pickupBagViewModel.mopCartDetailData.value?.suspensionStoreProductList?.size
                    ?: 0) > 0
            ) {
                binding.cbTotal.setVisible(true)
                binding.cbTotalDisabled.setVisible(false)
            } else {
                binding.cbTotal.visibility = View.INVISIBLE
                binding.cbTotalDisabled.setVisible(true)
            }
        } else {
            val size = pickupBagViewModel.mopCartDetailData.value?.productList?.sumOf { item->item.products?.filter { product -> product.preheatActivityStatus != 3 || getMemberLevelCode() >= (product.memberGrade ?: 100) }?.size.intOrZero() }
                ?: 0
            if (size > 0) {
                binding.cbTotal.setVisible(true)
                binding.cbTotalDisabled.setVisible(false)
            } else {
                binding.cbTotal.visibility = View.INVISIBLE
                binding.cbTotalDisabled.setVisible(true)
            }
        }
    }

    /**
     * Shows the discount panel and places a new sheet, made with this price list and the panel
     * view, into the discount_fragment container; the transaction is skipped when the fragment has
     * no activity.
     */
    fun showDiscountSheet(discountLive: List<ECommerceOrderProductPriceInfo>?) {
        binding.cldialog.visibility = View.VISIBLE
        discountFragment =
            DiscountBottomSheetDialogFragment.newInstance(
                discountLive,
                binding.cldialog
            )
        if (activity != null) {
            childFragmentManager.commit {
                replace(R.id.discount_fragment, discountFragment)
            }
        }
    }

    private fun updateTotalPriceVisibility(isShow: Boolean) {
        binding.tvTotal.setVisible(isShow)
        binding.tvPrice.setVisible(isShow)
        binding.tvDiscount.setVisible(isShow)
        // The arrow follows isShow only when there is discount text to expand; with empty text it
        // stays hidden.
        if (binding.tvDiscount.text.toString().isNotEmpty()){
            binding.ivDown.setVisible(isShow)
        }
        else {
            binding.ivDown.setVisible(false)
        }
    }

    /**
     * A length of -1 is Snackbar.LENGTH_SHORT. The default background is made transparent and a
     * custom layout filling the snackbar is appended with the message and its image hidden.
     */
    private fun showSnackbar(view: View,text: String,normal:Boolean=true,length: Int = -1) {
        val snack = Snackbar.make(view, text, length)

        snack.view.setBackgroundColor(Color.TRANSPARENT)
        snack.show()
        val snackbarLayout = snack.view as Snackbar.SnackbarLayout
        val customView = LayoutInflater.from(snackbarLayout.context).inflate(R.layout.image_text_snack_bar, snackbarLayout, false)
        val successView = customView.findViewById<AppCompatImageView>(R.id.success_img)
        successView.visibility = View.GONE
        if (!normal){
            successView.setVisible(false)
        }
        val snackText = customView.findViewById<TextView>(R.id.snackText)
        snackText.text = text
        snackbarLayout.addView(customView, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_frgament_bg, container, false)
        // Ties the binding's LiveData updates to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
        // Only the pickup tab reloads its cart on resume.
        if (binding.pager.currentItem == 1)
        pickupBagViewModel.getCartData()
    }

}
