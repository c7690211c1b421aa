/*
 * Turns a pickup cart detail response into one flat list of store groups and binds one of three
 * holder kinds per row: normal stores, then suspended stores, then stores of invalid products.
 * updateDetail fills the list and stores section counts in the companion object, and
 * getItemViewType and the holders read those counts to find section boundaries, so updateDetail
 * must run before rows bind. Each holder draws a store header and gives the store's products to a
 * nested adapter. Selection lives in CartManager (pickupItemIds, pickUpPreBodies); checkbox taps
 * either re-post the view model's cart detail or call selectGoodsCart.
 */
package app.ecommerce.bag.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.PickUpProductInfo
import com.jaldara.cn.ecommerce.common.model.PickUpProductListInfo
import com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagFragment
import com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagViewModel
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ContentLayoutBinding2
import app.ecommerce.databinding.FilterCheckBinding
import app.ecommerce.databinding.ListWithHeaderBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.formatPriceWithSymbol
import app.ecommerce.util.formatYuan
import app.ecommerce.util2.getActivityContext
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.logging.Logger
import app.pay.view.isVisible
import app.pay.view.visible
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick

/**
 * Owns the flattened store list mData, which updateDetail clears and refills in place. The
 * fragment, coordinator view and activity are passed down to the holders for popups, navigation
 * and the nested product adapters.
 */
class PickupBagAdapter2(
    private val fragment: ECommercePickupBagFragment,
    private val mView: CoordinatorLayout,
    private val mData: MutableList<PickUpProductListInfo>,
    private val activity: Activity,
    private val viewModel: ECommercePickupBagViewModel,
) : ECommerceNavigator,
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resolved lazily on first use, so it is never touched until the first view holder is created.
     */
    private val context by lazy { MainApplication.instance }
    /**
     * Views are inflated from the application context, not from the activity passed to the
     * constructor.
     */
    private val mLayoutInflater by lazy { context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * These fields are shared by every adapter instance and read by the nested holder classes.
     * Only updateDetail writes the three counters, while showingSuspension and isEditable can be
     * set from outside.
     */
    companion object {
        /**
         * Number of normal store entries at the front of mData, and also the adapter position of
         * the first suspended entry.
         */
        var normalProductCount = 0
            private set
        var suspensionProductCount = 0
            private set
        // adapter position of the first suspended store with storeOpenRemind == 0
        var suspensionStartIndex = -1
            private set
        /**
         * Holders read this flag to pick title or subtitle for the store name and to hide the
         * store checkbox. StorePickHolder also uses it to decide whether locked preheat products
         * count as unselectable.
         */
        var showingSuspension = true
        // True while the cart is not in edit (manage) mode.
        var isEditable = true
    }

    /**
     * Rebuilds mData in fixed order (normal, suspended, invalid) and recomputes the counters that
     * drive view types. Example: 3 normal entries and suspended entries whose storeOpenRemind
     * values are 1, 0, 1 give suspensionStartIndex 2, then 3, then 4 and a break, so it points at
     * adapter position 4. If no suspended entry has 0 it ends on the last suspended position. A
     * null suspended list leaves it at -1.
     */
    fun updateDetail(detail: ECommerceMopCartDetailResponse) {
        suspensionStartIndex = -1
        normalProductCount = 0
        suspensionProductCount = 0
        mData.clear()
        val normalProductList = detail.productList
        if (normalProductList != null) {
            mData.addAll(normalProductList)
            normalProductCount = normalProductList.size
        }
        val suspensionProductList = detail.suspensionStoreProductList
        if (suspensionProductList != null) {
            // Starts one below the first suspended position because the loop increments before
            // testing each entry.
            suspensionStartIndex = normalProductCount - 1
            mData.addAll(suspensionProductList)
            suspensionProductCount = suspensionProductList.size
            for (info in suspensionProductList) {
                suspensionStartIndex++
                if (info.storeOpenRemind == 0) break
            }
        }
        // No count is kept for invalid entries, because every position past the two counted ranges
        // falls to view type 1.
        val invalidProductList = detail.invalidProductList
        if (invalidProductList != null) {
            mData.addAll(invalidProductList)
            invalidProductList.size
        }
        // The whole list is rebound, since section boundaries and each row's header state may have
        // moved.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return mData.size
    }

    // 0: normal stores, 2: suspended stores, 1: invalid products
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= 0 && position < normalProductCount -> 0
            position < suspensionProductCount + normalProductCount && normalProductCount <= position -> 2
            else -> 1
        }
    }

    /**
     * Types 2 and 1 inflate the same layout but use different holders. Each cast must match the
     * generated binding of its layout, or it throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_store_pick, parent, false) as ContentLayoutBinding2
                StorePickHolder(binding, activity, mView)
            }
            2 -> {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_store_pick_unvailable, parent, false) as ListWithHeaderBinding
                UnavailableHolder(fragment, binding, activity)
            }
            else -> {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.item_store_pick_unvailable, parent, false) as ListWithHeaderBinding
                InvalidProductHolder(binding, activity)
            }
        }
    }

    private var code = ""
    /**
     * Dispatches on holder class rather than view type. Every holder reads its entry from mData at
     * the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StorePickHolder) {
            holder.bind(mData[position], viewModel, code, this)
        } else if (holder is UnavailableHolder) {
            holder.bind(mData[position], position, viewModel, code)
        } else {
            (holder as InvalidProductHolder).bind(mData[position], position, viewModel, code)
        }
    }

    /**
     * Binds a store group in the invalid section: a header with store name, closing text and a
     * link to store details, a checkbox that toggles all of the store's products in
     * CartManager.pickupItemIds, and a nested list of its products.
     */
    class InvalidProductHolder(
        val binding: ListWithHeaderBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        fun bind(data: PickUpProductListInfo, position: Int, viewModel: ECommercePickupBagViewModel, code: String) {
            with(binding) {
                // Only one of the two header text views shows the store name. The other is set
                // INVISIBLE, not GONE, so it keeps its layout space.
                if (PickupBagAdapter2.showingSuspension) {
                    this.headerBinding.titleText.apply {
                        text = data.storeName
                        setTextColor(this.resources.getColor(R.color.black_56))
                        visible(true)
                        this@InvalidProductHolder.binding.headerBinding.subtitleText.visibility = View.INVISIBLE
                    }
                } else {
                    this.headerBinding.subtitleText.apply {
                        text = data.storeName
                        setTextColor(this.resources.getColor(R.color.black_56))
                        visible(true)
                        this@InvalidProductHolder.binding.headerBinding.titleText.visibility = View.INVISIBLE
                    }
                }
                this.headerBinding.priceText.apply {
                    text = data.businessClose
                    val drawable = resources.getDrawable(R.drawable.icon_right_gray_arrow)
                    // setCompoundDrawables draws using the drawable's bounds, so they are set
                    // first, here to a 10dp square.
                    drawable.setBounds(0, 0, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10))
                    setCompoundDrawables(null, null, drawable, null)
                }
                this.headerBinding.root.onNoDoubleClick {
                    gotoStoreDetail(activity, data.storeId ?: "")
                }
                tvTitle.visible(false)
                if (PickupBagAdapter2.showingSuspension) {
                    binding.headerBinding.checkBox.visibility = View.INVISIBLE
                } else {
                    binding.headerBinding.checkBox.visibility = View.VISIBLE
                }
                with(binding.headerBinding.checkBox) {
                    // The checkbox has already toggled when this runs. A null cartProductId is
                    // stored as the empty string. Assigning the cart detail LiveData its own value
                    // makes observers fire again, so the list redraws with the new selection.
                    this.setOnClickListener { view ->
                        if (this.isChecked) {
                            for (item in data.products ?: listOf()) {
                                CartManager.pickupItemIds.add(item.cartProductId ?: "")
                            }
                        } else {
                            for (item in data.products ?: listOf()) {
                                CartManager.pickupItemIds.remove(item.cartProductId ?: "")
                            }
                        }
                        viewModel.mopCartDetailMutable.value = viewModel.mopCartDetailMutable.value
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    // The group shows as checked only if every product id is already in
                    // pickupItemIds. A null or empty product list leaves it checked.
                    var check = true
                    for (item in data.products ?: listOf()) {
                        if (!CartManager.pickupItemIds.contains(item.cartProductId ?: "")) {
                            check = false
                        }
                    }
                    isChecked = check
                }
                // The first invalid row sits at normalProductCount + suspensionProductCount, so
                // only that row shows the section title.
                if (position == PickupBagAdapter2.normalProductCount + PickupBagAdapter2.suspensionProductCount) {
                    binding.textTitle.text = activity.resources.getString(R.string.e_commerce_fail_goods)
                    textTitle.visible(true)
                } else {
                    textTitle.visible(false)
                }
                // The products list must be non-null here, because the cast to MutableList does
                // not accept null.
                recyclerView.adapter = PickupBagAdapter(ECommerceStore(data.city, data.cityEn, data.storeId, data.storeName, longitude = data.longitude?.toFloat(), latitude = data.latitude?.toFloat()), data.products as MutableList<PickUpProductInfo>, activity, viewModel)
            }
        }
    }

    /**
     * Binds a store group in the suspended section. It also manages a reminder icon whose tip
     * popup can show automatically for the row at suspensionStartIndex.
     */
    class UnavailableHolder(
        val fragment: ECommercePickupBagFragment,
        val binding: ListWithHeaderBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        /**
         * The observer this holder registered on loadingStateLive during its last bind. It is kept
         * so a recycled holder can remove it before binding a new row, which stops observers from
         * piling up.
         */
        private var loadingObserver: Observer<Any?>? = null

        fun bind(data: PickUpProductListInfo, position: Int, viewModel: ECommercePickupBagViewModel, code: String) {
            loadingObserver?.let { viewModel.loadingStateLive.removeObserver(it) }
            loadingObserver = null
            with(binding) {
                // Only the first suspended row, at position normalProductCount, shows the section
                // headings.
                if (position == PickupBagAdapter2.normalProductCount) {
                    binding.textTitle.visible(true)
                    binding.tvTitle.visible(true)
                } else {
                    binding.textTitle.visible(false)
                    binding.tvTitle.visible(false)
                }
                if (PickupBagAdapter2.showingSuspension) {
                    this.headerBinding.titleText.apply {
                        text = data.storeName
                        setTextColor(this.resources.getColor(R.color.black_56))
                        visible(true)
                        this@UnavailableHolder.binding.headerBinding.subtitleText.visibility = View.INVISIBLE
                    }
                } else {
                    this.headerBinding.subtitleText.apply {
                        text = data.storeName
                        setTextColor(this.resources.getColor(R.color.black_56))
                        visible(true)
                        this@UnavailableHolder.binding.headerBinding.titleText.visibility = View.INVISIBLE
                    }
                }
                if (PickupBagAdapter2.showingSuspension) {
                    binding.headerBinding.checkBox.visibility = View.INVISIBLE
                } else {
                    binding.headerBinding.checkBox.visibility = View.VISIBLE
                }
                // Same selection rule as the invalid section: toggle every product id of this
                // store, then re-post the cart detail to redraw.
                binding.headerBinding.checkBox.setOnClickListener { view ->
                    if (binding.headerBinding.checkBox.isChecked) {
                        for (item in data.products ?: listOf()) {
                            CartManager.pickupItemIds.add(item.cartProductId ?: "")
                        }
                    } else {
                        for (item in data.products ?: listOf()) {
                            CartManager.pickupItemIds.remove(item.cartProductId ?: "")
                        }
                    }
                    viewModel.mopCartDetailMutable.value = viewModel.mopCartDetailMutable.value
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // Checked only when all of the store's product ids are selected. An empty or null
                // list counts as checked.
                var check = true
                for (item in data.products ?: listOf()) {
                    if (!CartManager.pickupItemIds.contains(item.cartProductId ?: "")) {
                        check = false
                    }
                }
                binding.headerBinding.checkBox.isChecked = check
                binding.headerBinding.priceText.apply {
                    text = data.businessClose
                    val drawable = resources.getDrawable(R.drawable.icon_right_gray_arrow)
                    drawable.setBounds(0, 0, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10))
                    setCompoundDrawables(null, null, drawable, null)
                }
                binding.headerBinding.root.onNoDoubleClick {
                    gotoStoreDetail(activity, data.storeId ?: "")
                }
                // A storeOpenRemind of 0 gets the tip icon, a popup and a clickable open-store
                // reminder. Any other value, null included, gets the plain icon and the icon is
                // not clickable.
                val imageView = binding.headerBinding.icon
                imageView.visible(true)
                val tipText = data.storeOpenRemind
                if (null != tipText && tipText == 0) {
                    try {
                        binding.headerBinding.icon.setBackgroundResource(R.drawable.icon_business_tip)
                        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT
                        // values given to PopupWindow.
                        val layoutInflater = MainApplication.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val popupView = layoutInflater.inflate(R.layout.item_reminder, null)
                        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Tapping the popup content closes it.
                        popupView.setOnClickListener { view ->
                            if (popupWindow.isShowing) popupWindow.dismiss()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        // Only the row at suspensionStartIndex registers the loading observer, so
                        // at most one row per bind pass can show the tip automatically.
                        if (position == PickupBagAdapter2.suspensionStartIndex) {
                            // Acts only while CartManager.isForceRefresh is set, and clears it at
                            // once so one loading emission uses it up. When the emission is true
                            // and showSuspendTipOnce is still set, it hands the popup and header
                            // to the fragment, shows the popup after 1 s and hides it after 6 s.
                            // Any other emission just closes an open popup.
                            val observer = Observer<Any?> {
                                if (CartManager.isForceRefresh) {
                                    CartManager.isForceRefresh = false
                                    if (it == true && ECommercePickupBagFragment.showSuspendTipOnce) {
                                        if (data.storeOpenRemind == 0) {
                                            fragment.popupWindow = popupWindow
                                            fragment.headerView = binding.root
                                            binding.headerBinding.icon.postDelayed({
                                                // The check runs when the delayed show fires,
                                                // because the activity may be finishing or the
                                                // fragment hidden by then.
                                                val currentActivity = activity as? Activity ?: return@postDelayed
                                                if (currentActivity.isFinishing || !fragment.isVisible) return@postDelayed
                                                try {
                                                    // Shifted 65dp left and lifted by the header height
                                                    // plus 40dp, so the tip sits above the icon instead
                                                    // of below it.
                                                    popupWindow.showAsDropDown(
                                                        binding.headerBinding.icon, -DimensionUtils.dpToPx(65),
                                                        -(binding.headerBinding.root.height + DimensionUtils.dpToPx(40)),
                                                    )
                                                } catch (exception: Exception) {
                                                    Logger.error(exception.message ?: "")
                                                }
                                            }, 1000)
                                            binding.headerBinding.icon.postDelayed({
                                                if (popupWindow.isShowing) popupWindow.dismiss()
                                            }, 6000)
                                            // Cleared so the automatic tip shows at most once
                                            // until the fragment sets the flag again.
                                            ECommercePickupBagFragment.showSuspendTipOnce = false
                                        }
                                    } else if (popupWindow.isShowing) {
                                        popupWindow.dismiss()
                                    }
                                }
                            }
                            // Tied to the fragment's view lifecycle, so LiveData also drops the
                            // observer when that view is destroyed.
                            viewModel.loadingStateLive.observe(fragment.viewLifecycleOwner, observer)
                            loadingObserver = observer
                        }
                        imageView.isClickable = true
                        imageView.onNoDoubleClick {
                            // Sends an open-store reminder for this store with the session
                            // username. The popup is passed along for the view model to use.
                            viewModel.remindOpenStore(fragment, imageView, ECommerceEntry.getInstance().app.session.username, data.storeId ?: "", data.storeName ?: "", popupWindow)
                        }
                    } catch (exception: Exception) {
                        Logger.error(exception.toString())
                    }
                } else {
                    imageView.setBackgroundResource(R.drawable.icon_tip_reminder)
                    imageView.isClickable = false
                }
                binding.headerBinding.root.onNoDoubleClick {
                    gotoStoreDetail(activity, data.storeId ?: "")
                }
                // Same nested product adapter as the invalid section. The products list must also
                // be non-null for this cast.
                recyclerView.adapter = PickupBagAdapter(ECommerceStore(data.city, data.cityEn, data.storeId, data.storeName, longitude = data.longitude?.toFloat(), latitude = data.latitude?.toFloat()), data.products as MutableList<PickUpProductInfo>, activity, viewModel)
            }
        }
    }

    /**
     * Binds a normal store group: a select-all checkbox, a store header, an optional promotion
     * strip, the nested product list and a subtotal and discount footer.
     */
    class StorePickHolder(
        val binding: ContentLayoutBinding2,
        val activity: Activity,
        private val view: CoordinatorLayout
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
        fun bind(
            data: PickUpProductListInfo,
            viewModel: ECommercePickupBagViewModel,
            code: String,
            bagadapter: PickupBagAdapter2
        ) {
            with(binding) {
                // checkedNumber counts locked products: preheat status 3 with a member level below
                // the required grade (a null grade counts as 100), and only while
                // showingSuspension is true. Every other product must be in pickUpPreBodies for
                // the store to show as fully selected. Example: 3 products, one locked, two
                // selected gives checkedNumber 1 and checkedAll true.
                var checkedNumber = 0
                var checkedAll = true
                for (product in data.products ?: listOf()) {
                    if (product.preheatActivityStatus == 3 && getMemberLevelCode() < (product.memberGrade ?: 100) && PickupBagAdapter2.showingSuspension) {
                        checkedNumber++
                    } else {
                        if (!CartManager.pickUpPreBodies.containsKey(product.cartProductId ?: "")) checkedAll = false
                    }
                }
                val checkbox = this.toolbarLayout
                with(checkbox.checkBox) {
                    // The tap is handled by onSelectAllClick, which sends the new selection to the
                    // view model.
                    this.setOnClickListener { view -> onSelectAllClick(data, viewModel, checkbox, view) }
                    isChecked = checkedAll
                }
                val checkboxCard = binding.toolbarLayout
                // Disables the checkbox when every product is locked. An empty list also gives 0
                // == 0 and disables it, while a null list compares 0 with null and leaves it
                // enabled.
                setCheckboxState(checkedNumber == data.products?.size, binding)
                with(checkboxCard.root) {
                    this.onNoDoubleClick {
                        gotoStoreDetail(activity, data.storeId ?: "")
                    }
                }
                with(checkboxCard.priceText) {
                    val drawable = this.resources.getDrawable(R.drawable.icon_right_gray_arrow)
                    // Here the arrow keeps its intrinsic size, unlike the 10dp arrow in the other
                    // two holders.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    this.setCompoundDrawables(null, null, drawable, null)
                    this.text = data.businessClose
                }
                checkboxCard.subtitleText.text = data.storeName
                with(binding.rootLayout) {
                    // The strip shows only when showHint is exactly "1", and its contents are
                    // filled only while it is visible.
                    val showPromotion = data.bffPromotionHint?.showHint == "1"
                    visible(showPromotion)
                    if (this.isVisible()) {
                        binding.titleText.apply {
                            // The title shows only when isCheckActivity is true. Tapping it opens
                            // the pickup event screen for this store's activity id, provided a
                            // current base activity exists.
                            visible(data.bffPromotionHint?.isCheckActivity == true)
                            onNoDoubleClick {
                                ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.let { activity ->
                                    gotoPickupEventActivity("ec_prod_view", text.toString(), data.bffPromotionHint?.activityId, ECommerceStore(data.city, data.cityEn, data.storeId, data.storeName, longitude = data.longitude?.toFloat(), latitude = data.latitude?.toFloat()), "EC_APP_MOP", activity)
                                }
                            }
                        }
                        // The hint text is rendered from HTML, and Glide loads the promotion icon
                        // into the strip.
                        binding.subtitleText.text = Html.fromHtml(data.bffPromotionHint?.hintTextAndroid)
                        com.bumptech.glide.Glide.with(activity).load(data.bffPromotionHint?.iconUrl).into(binding.imageView)
                    }
                }
                // Copies the group's store name onto each product before the nested adapter gets
                // the list.
                for (product in data.products ?: listOf()) {
                    product.storeName = data.storeName
                }
                // Normal stores use PickupBagAdapter3, which also receives the coordinator view
                // and the store id.
                binding.recyclerView.adapter = PickupBagAdapter3(ECommerceStore(data.city, data.cityEn, data.storeId, data.storeName, longitude = data.longitude?.toFloat(), latitude = data.latitude?.toFloat()), view, data.products as MutableList<PickUpProductInfo>, activity, viewModel, data.storeId ?: "")
                with(binding.divider) {
                    visible(true)
                    // A null subtotal shows as a zero price in grey. Otherwise the subtotal is
                    // formatted in yuan and shown in black.
                    if (data.subTotalInt == null) {
                        this.findViewById<AppCompatTextView>(R.id.tv_totalno).text = 0.formatPriceWithSymbol()
                        this.findViewById<AppCompatTextView>(R.id.tv_totalno).setTextColor(Color.parseColor("#999999"))
                    } else {
                        this.findViewById<AppCompatTextView>(R.id.tv_total).visible(true)
                        this.findViewById<AppCompatTextView>(R.id.tv_totalno).text = data.subTotalInt!!.formatYuan()
                        this.findViewById<AppCompatTextView>(R.id.tv_totalno).setTextColor(this.resources.getColor(R.color.black))
                    }
                    // The discount row hides for a null or zero amount. Otherwise tapping the
                    // arrow or the amount sets isForceRefresh, the same flag the suspended-store
                    // loading observer clears, and posts this store's cartInfoList to
                    // priceInfoList.
                    if (data.discountAmountInt == null || data.discountAmountInt == 0) {
                        this.findViewById<AppCompatTextView>(R.id.tv_discount).visible(false)
                        this.findViewById<AppCompatTextView>(R.id.tv_discountno).visible(false)
                        this.findViewById<AppCompatImageView>(R.id.iv_down).visible(false)
                    } else {
                        this.findViewById<AppCompatImageView>(R.id.iv_down).visible(true)
                        this.findViewById<AppCompatImageView>(R.id.iv_down).onNoDoubleClick {
                            CartManager.isForceRefresh = true
                            viewModel.priceInfoList.value = data.cartInfoList
                        }
                        this.findViewById<AppCompatTextView>(R.id.tv_discountno).run {
                            visible(true)
                            this.text = data.discountAmountInt!!.formatYuan()
                            this.onNoDoubleClick {
                                CartManager.isForceRefresh = true
                                viewModel.priceInfoList.value = data.cartInfoList
                            }
                        }
                        this.findViewById<AppCompatTextView>(R.id.tv_discount).visible(true)
                    }
                }
            }
        }

        /**
         * Each call sets every property for both states, because a recycled holder may arrive in
         * either state. Selected (fully locked) means scaled to 0.6, 18dp tall, not clickable,
         * disabled and drawn with the not-selectable background.
         */
        fun setCheckboxState(isSelected: Boolean, binding: ContentLayoutBinding2) {
            if (!isSelected) {
                binding.toolbarLayout.checkBox.apply {
                    scaleX = 1f
                    scaleY = 1f
                    isClickable = true
                    isEnabled = true
                    background = this.resources.getDrawable(R.drawable.checkbox_icon)
                }
            } else {
                binding.toolbarLayout.checkBox.apply {
                    scaleX = 0.6f
                    scaleY = 0.6f
                    setHeight(DimensionUtils.dpToPx(18))
                    isClickable = false
                    isEnabled = false
                    background = this.resources.getDrawable(R.drawable.circle_store_nosleect)
                }
            }
        }

        companion object {
            /**
             * Starts from every key in pickUpPreBodies, the current selection across all stores.
             * It then adds or removes this store's products depending on the checkbox state after
             * the tap, and sends the whole set to selectGoodsCart.
             */
            private fun onSelectAllClick(data: PickUpProductListInfo, viewModel: ECommercePickupBagViewModel, binding: FilterCheckBinding, view: View?) {
                val pickupItemIds = mutableSetOf<String>()
                CartManager.pickUpPreBodies.forEach { key, _ -> pickupItemIds.add(key) }
                for (item in data.products ?: emptyList()) {
                    if (binding.checkBox.isChecked) {
                        // When checking, locked preheat products are skipped no matter what
                        // showingSuspension is. Example: member level 2 and a grade of 3, or a
                        // null grade treated as 100, keeps the product out.
                        if (item.preheatActivityStatus != 3) {
                            pickupItemIds.add(item.cartProductId ?: "")
                        } else if (getMemberLevelCode() >= (item.memberGrade ?: 100)) {
                            pickupItemIds.add(item.cartProductId ?: "")
                        }
                    } else {
                        // When unchecking, every product of this store is removed, locked or not.
                        pickupItemIds.remove(item.cartProductId)
                    }
                }
                viewModel.selectGoodsCart(
                    data.storeId ?: "", data.products ?: emptyList(),
                    ECommercePickupCartDetailBody(pickupItemIds.toMutableList()), binding.checkBox
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
