/*
 * A RecyclerView adapter that shows pickup-cart products, one row per PickUpProductInfo, and sends
 * each action on a row to ECommercePickupBagViewModel. onBindViewHolder passes the row's data, the
 * view model, the store id and the adapter to BagItemViewHolder.bind, which fills texts, price
 * spans, labels, specs, images and checkbox state and attaches the click, long-press and keyboard
 * handlers. Selection state comes from CartManager.pickUpPreBodies, and both selection changes and
 * quantity changes are packed into an ECommercePickupCartDetailBody before the view model is
 * called. The companion's textViewMap is shared by all holders, so a keyboard observer can find
 * the quantity field of a given cart product id.
 */
package app.ecommerce.bag.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.PickUpProductInfo
import com.jaldara.cn.ecommerce.common.model.PickUpProductPreBody
import com.jaldara.cn.ecommerce.common.model.ProductCategory
import com.jaldara.cn.ecommerce.ui.bag.ECommercePickupBagViewModel
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.FilterPanelBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.productdetail.bindProductLabels
import app.ecommerce.util.loadImage
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.RateLimiter
import app.ecommerce.util2.getActivityContext
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.util2.setVisible
import app.pay.dialog.AppAlertDialog
import app.core.MainApplication
import app.blur.setViewVisible
import app.util2.intOrZero
import app.drarovan.ext.dpToPxInt as dpToPx
import app.util3.onNoDoubleClick
import app.logging.Logger
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Takes the store, the CoordinatorLayout, the product rows, a context, the view model and the
 * store id. The view model, store id and store go unchanged into every bind. The context is cast
 * to AppCompatActivity when a row is clicked. mData is read by position, and its size is the item
 * count.
 */
class PickupBagAdapter3(private val mStore: ECommerceStore,
                        private val mView: CoordinatorLayout,
                        private val mData: List<PickUpProductInfo>,
                        private val activity: Context,
                        private val viewModel: ECommercePickupBagViewModel,
                        private val storeId: String
                        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ECommerceNavigator {

                    /**
                     * viewType is ignored, so every row inflates item_pickup_bag. The inflater is
                     * the lazily created one from the application context, not parent.context, so
                     * the views are built with the application context.
                     */
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                        val binding = DataBindingUtil.inflate<FilterPanelBinding>(layoutInflater, R.layout.item_pickup_bag, parent, false)
                        return BagItemViewHolder(binding, activity,mView,mStore)
                    }

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                        // The cast holds because onCreateViewHolder creates BagItemViewHolder and
                        // nothing else.
                        holder as BagItemViewHolder
                        // Passing this lets the row click use the adapter's ECommerceNavigator
                        // implementation and its activity, not the holder's own.
                        holder.bind(mData[position] ,viewModel,storeId,this,mStore)
                    }


                    /**
                     * Holders are recycled across positions, so bind sets each changing property
                     * on every path. State that must outlive one bind, such as the keyboard
                     * observer, is kept in fields rather than in closures over the bound item.
                     */
                    class BagItemViewHolder(
                        val binding: FilterPanelBinding,
                        val activity: Context,
                        private val view: CoordinatorLayout,
                        val store: ECommerceStore
                    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
                        /**
                         * Updated on every bind. The single keyboard observer reads it, so after
                         * recycling it acts on the item now shown, not on the one it was
                         * registered with.
                         */
                        private var boundData: PickUpProductInfo? = null
                        /**
                         * Stops a rebind from registering a second keyboard observer for the same
                         * holder.
                         */
                        private var keyboardObserved = false
                        /**
                         * Read once at construction, before any bind changes them.
                         * resetCheckboxHeight restores these four values after bindMemberStyle
                         * shrinks the checkbox.
                         */
                        private val defaultMinHeight = binding.checkBox.minHeight
                        private val defaultMaxHeight = binding.checkBox.maxHeight
                        private val defaultMinLines = binding.checkBox.minLines
                        private val defaultMaxLines = binding.checkBox.maxLines

                        /**
                         * Fills the row in a fixed order: plain fields, then selection, then click
                         * handlers and specs, then the quantity controls and purchase limit, and
                         * finally the styling branch chosen by data.showLine.
                         */
                        fun bind(data: PickUpProductInfo, viewModel: ECommercePickupBagViewModel, storeId: String, bagadapter: PickupBagAdapter3,store: ECommerceStore) {
                            binding.tvTitle.text = data.name
                            binding.labelThree.text = data.getPriceWithDot().symbolRelativeSpan()
                            // A missing underlinePriceInt hides the struck-through price.
                            // INVISIBLE rather than GONE keeps its space, so the layout does not
                            // shift between rows.
                            if (data.underlinePriceInt != null ) {
                                binding.tvDiscount.text = data.getUnderlinePriceWithDot().symbolRelativeSpan()
                                binding.tvDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                binding.tvDiscount.visibility = View.VISIBLE
                            } else {
                                binding.tvDiscount.visibility = View.INVISIBLE
                            }
                            // Shown only when preheatActivityStatus is 3 and the user's member
                            // level is below memberGrade. A null memberGrade counts as 100, so for
                            // example level 2 with no grade shows the label.
                            binding.labelTwo.setVisible(data.preheatActivityStatus?.toInt()==3 && getMemberLevelCode() < (data.memberGrade ?: 100) )
                            binding.labelTwo.text = data.cartDoc
                            binding.searchInput.setText(data.qty.toString())
                            // The tag holds the last committed quantity. The keyboard observer
                            // compares the typed text with it to decide whether to send an update,
                            // and writes it back when the field is left empty or "0".
                            binding.searchInput.tag = data.qty.toString()
                            // Registers this row's field under its cart product id, or "" when the
                            // id is null. Entries for ids the holder showed before are not removed
                            // here.
                            textViewMap[data.cartProductId ?: ""] = binding.searchInput
                            
                            // Checked when pickUpPreBodies has an entry for this id, whatever that
                            // entry's disable flag is.
                            binding.checkBox.isChecked = CartManager.pickUpPreBodies.containsKey(data.cartProductId ?: "")
                            binding.ivItem.loadImage(data.imgUrl, R.drawable.image_default, R.drawable.image_default)

                            bindCheckboxClick(viewModel,data,storeId)
                            binding.root.onNoDoubleClick {
                                // data.menuSpuId falls back to "", and "ec_cart_view" is passed
                                // along with the image view so the navigation can animate from it.
                                bagadapter.gotoPickupProductDetailWithAnimation(bagadapter.activity as AppCompatActivity, binding.ivItem, data.menuSpuId ?: "",  "ec_cart_view", data.cartProductId.orEmpty(),store,data.activityInfo?.activity?.activityId)
                            }
                            bindLabelsAndSpecs(data,viewModel)
                            // A long press opens a delete confirmation. Its title uses the
                            // quantity typed in the field, or data.qty if the text is not a
                            // number.
                            binding.root.setOnLongClickListener {
                                AppAlertDialog(activity as Activity) {
                                    title = activity.resources.getString(R.string.e_commerce_delete_goods, binding.searchInput.text.toString().toIntOrNull() ?: intOrZero(data.qty))
                                    titleRes = R.string.e_commerce_confirm_delete
                                    negativeRes = R.string.e_commerce_search_cancel
                                    // Deletes with one-element id lists, using "" in place of a
                                    // null cartProductId or menuSkuId.
                                    onPositiveClick = {
                                        viewModel.delCartData(arrayListOf(data.cartProductId ?: ""), arrayListOf(data.menuSkuId ?: ""))
                                    }
                                }
                                // Returning true consumes the long press, so the root's click
                                // handler does not also fire.
                                true
                            }
                            bindCountButtons(data, viewModel)
                            // For example, isExceedMemberPurchase 1, qty 5 and proPurchaseMax 3
                            // give true, and the label reads the can-buy text with 3. A null
                            // proPurchaseMax becomes 0, so any positive qty exceeds it when the
                            // flag is set.
                            val exceeds = (intOrZero(data.isExceedMemberPurchase) > 0) && intOrZero(data.qty) > intOrZero(data.proPurchaseMax)
                            bindPurchaseLimit(exceeds, intOrZero(data.proPurchaseMax))
                            // showLine rows get the discount footer and a full-size, enabled
                            // checkbox. Other rows go through bindMemberStyle, which may shrink
                            // and disable the checkbox.
                            if (data.showLine) {
                                bindDiscount(binding, data, viewModel)
                                binding.checkBox.apply {
                                    scaleX = 1.0F
                                    scaleY = 1.0F
                                    resetCheckboxHeight()
                                    isClickable = true
                                    isEnabled = true
                                    binding.checkBox.background = resources.getDrawable(R.drawable.checkbox_icon)
                                }
                            }
                            else{
                                bindMemberStyle(data)
                            }
                        }


                        /**
                         * The listener runs after the CheckBox has toggled itself, so isChecked is
                         * already the new state. The request is a new list of all selected ids,
                         * not a single change.
                         */
                        private fun bindCheckboxClick(viewModel: ECommercePickupBagViewModel, data: PickUpProductInfo, storeId: String) {
                            binding.checkBox.setOnClickListener {
                                // Starts from the entries whose disable is exactly false. Entries
                                // with null or true disable are left out of the list that is sent.
                                val oldList = CartManager.pickUpPreBodies.values.filter { it.disable==false }.map {
                                    it.cartProductId ?: ""
                                }.toMutableList()
                                val tempList = listOf(data)
                                val tempCartDetailBody =
                                        if (binding.checkBox.isChecked) {
                                            // For example, with selected ids [a, b], checking c
                                            // gives [a, b, c] unless c.disableProduct() is true,
                                            // and unchecking b gives [a]. An id already in the
                                            // list is not added twice.
                                            if (!oldList.contains(data.cartProductId ?: "") && !data.disableProduct()) {
                                                oldList.add(data.cartProductId ?: "")
                                            }
                                            ECommercePickupCartDetailBody(oldList)
                                        } else {
                                            oldList.remove(data.cartProductId ?: "")
                                            ECommercePickupCartDetailBody(oldList)
                                        }
                                // The clicked checkbox is passed to the view model along with the
                                // one-item list and the new id list.
                                viewModel.selectGoodsCart(storeId, tempList, tempCartDetailBody, it as AppCompatCheckBox)
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                        private fun bindLabelsAndSpecs(data: PickUpProductInfo, viewModel: ECommercePickupBagViewModel) {
                            // Each label becomes a ProductCategory with its type turned into a
                            // string. A null labelList passes null to bindProductLabels.
                            val productCategoryList = data.labelList?.map {
                                ProductCategory(it.code, it.name, it.type?.toString(), null, null)
                            } as ArrayList<ProductCategory>?
                            binding.chipGroup.bindProductLabels(productCategoryList)

                            var specString = ""
                            // Spec values are joined with "/" and no slash after the last one. For
                            // example, Large and Hot give "Large/Hot".
                            if (!data.specList.isNullOrEmpty()) {
                                binding.clearText.visibility = View.VISIBLE
                                binding.ivDown.visibility = View.VISIBLE
                                data.specList?.forEachIndexed { index, specInfo ->
                                    specString = if (index == (data.specList?.size ?: 0) - 1) {
                                        "$specString${specInfo.specValue}"
                                    } else {
                                        "$specString${specInfo.specValue}/"
                                    }

                                }
                                binding.clearText.text = specString
                                // Only specStatus "1" makes the spec text and the arrow tappable.
                                // Both call refreshDetail with the same arguments, and a null
                                // menuSpuId becomes "".
                                if (data.specStatus.equals("1")) {
                                    binding.ivDown.visibility = View.VISIBLE
                                    binding.ivDown.isClickable = true
                                    binding.clearText.isClickable = true

                                    binding.clearText.onNoDoubleClick {
                                        viewModel.refreshDetail(data.menuSpuId ?: "",store,data.menuSkuId,data.cartProductId,data.qty,data.activityInfo?.activity?.activityId)
                                    }

                                    binding.ivDown.onNoDoubleClick {
                                        viewModel.refreshDetail(data.menuSpuId ?: "",store,data.menuSkuId,data.cartProductId,data.qty,data.activityInfo?.activity?.activityId)
                                    }

                                } else {
                                    // When specs are not editable the spec text stays visible, but
                                    // it and the arrow are made unclickable and the arrow is
                                    // hidden.
                                    binding.ivDown.isClickable = false
                                    binding.clearText.isClickable = false
                                    binding.ivDown.visibility = View.GONE
                                }
                            } else {
                                binding.clearText.visibility = View.GONE
                                binding.ivDown.visibility = View.GONE
                            }
                        }


                        /**
                         * Binds typed-quantity commits through the keyboard observer, and the plus
                         * and minus buttons. Every change goes through addToCart.
                         */
                        private fun bindCountButtons(data: PickUpProductInfo, viewModel: ECommercePickupBagViewModel) {
                            // The keyboard observer is attached only when a current base activity
                            // exists. Otherwise only the buttons are bound.
                            val baseActivity = ECommerceEntry.getInstance().app.getCurrentBaseActivity()
                            // Set before the registration check, so an observer that already
                            // exists sees the new item.
                            boundData = data
                            when {
                                baseActivity != null -> {
                                    // Each holder registers one observer, and only when
                                    // RateLimiter.recentCalls has no entry for this id.
                                    if(!keyboardObserved && !RateLimiter.recentCalls.containsKey(data.cartProductId)) {
                                        keyboardObserved = true
                                        // Commits a typed quantity once the keyboard is hidden, or restores the last value
                                        baseActivity.observeKeyboard {
                                            // This shadows the bound parameter with boundData, so
                                            // the observer never acts on the data it was first
                                            // registered with.
                                            val data = boundData ?: return@observeKeyboard
                                            val textView = textViewMap[data.cartProductId ?: ""]
                                            // Text that is empty or "0" is not committed. The else
                                            // branch puts the last committed quantity from the tag
                                            // back into the field.
                                            if (!textView?.text.toString().isNullOrEmpty() && textView?.text.toString().trim() != "0")  {
                                                if (!it) {
                                                    var tempCount = 1
                                                    try {
                                                        // Text that is not a number throws here. The
                                                        // exception is logged and no update is sent.
                                                        tempCount = textView?.text.toString().toInt()
                                                        val tagText = textView?.tag?.toString()
                                                        // Sends only when the typed value differs from the
                                                        // tag. showSupply is true when it increases, so tag
                                                        // 2 and typed 5 give true, while typed 1 gives
                                                        // false.
                                                        if (tagText == null || tempCount != tagText.toInt()) {
                                                            // Skips the update when RateLimiter.shouldThrottle
                                                            // with 350 reports throttling for this id.
                                                            if (RateLimiter.shouldThrottle(data.cartProductId, 350)) return@observeKeyboard
                                                            addToCart(viewModel, data, tempCount, tempCount > (textView?.tag?.toString()?.toInt() ?: 1))
                                                        }
                                                    } catch (e: Exception) {
                                                        Logger.error(e.message ?: "")
                                                    }
                                                }
                                            } else {
                                                textView?.setText(textView?.tag.toString())
                                            }
                                        }
                                    }
                                }
                            }
                            binding.iconOne.onNoDoubleClick {
                                // Adds one to the typed quantity, or to data.qty when the field is
                                // not numeric. For example, "3" becomes 4, and showSupply is true.
                                addToCart(viewModel, data, (binding.searchInput.text.toString().toIntOrNull() ?: intOrZero(data.qty)) + 1, true)
                            }
                            binding.iconSix.onNoDoubleClick {
                                // For example, with typed 6 and proPurchaseMax 4, qty is 5 and is
                                // clamped to 4, so the quantity drops straight to the limit. A
                                // limit of 0 never clamps.
                                val qty = (binding.searchInput.text.toString().toIntOrNull() ?: intOrZero(data.qty)) - 1
                                var proQty = qty
                                if (1 <= intOrZero(data.proPurchaseMax) &&  intOrZero(data.proPurchaseMax) < qty) {
                                    proQty = intOrZero(data.proPurchaseMax)
                                }
                                // Going below 1 is refused with the lowest-count snackbar instead
                                // of an update.
                                if (proQty >= 1) {
                                    addToCart(viewModel, data, proQty, false)
                                } else {
                                    showSnackbar(binding.iconSix, activity.resources.getString(R.string.e_commerce_lowest_count))
                                }
                            }
                        }

                        /**
                         * The label and icon are shown or hidden together. The label text is set
                         * only when they are shown.
                         */
                        private fun bindPurchaseLimit(exceeds: Boolean, maxPurchase: Int) {
                            binding.labelFour.setViewVisible(exceeds)
                            binding.iconTwo.setViewVisible(exceeds)
                            if (exceeds) {
                                binding.labelFour.text = binding.labelFour.resources.getString(R.string.e_commerce_canbuy, maxPurchase)
                            }
                        }

                        /**
                         * The binding parameter shadows the holder's property; bind passes that
                         * same object.
                         */
                        private fun bindDiscount(binding: FilterPanelBinding, data: PickUpProductInfo, viewModel: ECommercePickupBagViewModel) {
                            // The activity header shows only when data.show is true. Its title is
                            // visible only when isShowActivity is 1, and the iv_discount icon is
                            // always hidden.
                            binding.contentLayout.setVisible(data.show)
                            if (data.show) {
                                binding.titleText.text = data.activityInfo?.activity?.activityName
                                binding.titleText.setVisible(data.activityInfo?.bffCopywriting?.isShowActivity == 1)

                                val icView = binding.contentLayout.getViewById(R.id.iv_discount)
                                icView.setViewVisible(false)
                                binding.contentLayout.onNoDoubleClick {
                                    var activityId = data.activityInfo?.activity?.activityId
                                    // A null activityId is sent as "".
                                    viewModel.checkVenue(activityId ?: "",store)
                                }
                            }

                            // Fresh layout params are made on each bind and replace the footer's
                            // params. The footer always has 7dp side margins, and it gets an 8dp
                            // top margin only when both showLine and show are true.
                            val layout = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            if (data.showLine) {
                                if (data.show) {
                                    layout.setMargins(7.dpToPx(), 8.dpToPx(), 7.dpToPx(), 0)
                                } else {
                                    layout.setMargins(7.dpToPx(), 0, 7.dpToPx(), 0)
                                }
                                binding.footerLayout.setBackgroundResource(R.drawable.item_bg_grey_6round)
                            } else {
                                layout.setMargins(7.dpToPx(), 0, 7.dpToPx(), 0)
                                binding.footerLayout.setBackgroundResource(R.drawable.bg_grey_12round_btn)
                            }
                            binding.footerLayout.layoutParams = layout
                        }

                        /**
                         * A member-activity row gets the yellow background. When the user's level
                         * is below memberGrade (null counts as 100) and
                         * PickupBagAdapter2.isEditable is set, the price is greyed and the
                         * checkbox is shrunk to 60% and disabled. Otherwise the checkbox is
                         * restored to full size and enabled.
                         */
                        private fun bindMemberStyle(data: PickUpProductInfo) {
                            if (data.isMemberActivity()) {
                                binding.root.setBackgroundResource(R.drawable.bg_yellow_12round_btn)
                                if (getMemberLevelCode() < (data.memberGrade
                                                ?: 100) && PickupBagAdapter2.isEditable) {
                                    binding.labelThree.setTextColor(activity.getColor(R.color.black_56))
                                    binding.checkBox.apply {
                                        scaleX = 0.6F
                                        scaleY = 0.6F
                                        // setHeight fixes both the minimum and the maximum height,
                                        // so resetCheckboxHeight restores both.
                                        setHeight(18.dpToPx())
                                        isClickable = false
                                        isEnabled = false
                                        binding.checkBox.background = resources.getDrawable(R.drawable.circle_store_nosleect)
                                    }
                                } else {
                                    binding.labelThree.setTextColor(activity.getColor(R.color.black))
                                    binding.checkBox.apply {
                                        scaleX = 1.0F
                                        scaleY = 1.0F
                                        resetCheckboxHeight()
                                        isClickable = true
                                        isEnabled = true
                                        binding.checkBox.background = resources.getDrawable(R.drawable.checkbox_icon)
                                    }
                                }
                            } else {
                                binding.labelThree.setTextColor(activity.getColor(R.color.black))
                                binding.checkBox.apply {
                                    scaleX = 1.0F
                                    scaleY = 1.0F
                                    resetCheckboxHeight()
                                    isClickable = true
                                    isEnabled = true
                                    binding.checkBox.background = resources.getDrawable(R.drawable.checkbox_icon)
                                }
                            }
                        }

                        private fun resetCheckboxHeight() {
                            // TextView reports -1 for a height limit that was set in lines, so in
                            // that case the line count is restored instead of the pixel height.
                            if (defaultMinHeight >= 0) binding.checkBox.minHeight = defaultMinHeight else binding.checkBox.minLines = defaultMinLines
                            if (defaultMaxHeight >= 0) binding.checkBox.maxHeight = defaultMaxHeight else binding.checkBox.maxLines = defaultMaxLines
                        }

                        /**
                         * colorRes is passed to Snackbar.make as the duration, and the default -1
                         * equals Snackbar.LENGTH_SHORT. The default background is made
                         * transparent, and a custom image-and-text view is added over it with its
                         * image hidden.
                         */
                        private fun showSnackbar(v: View, string: String, isSuccess: Boolean = true, colorRes: Int = -1) {
                            val snackbar = Snackbar.make(v, string, colorRes)
                            val snackBarLayout = snackbar.view
                            snackBarLayout.setBackgroundColor(Color.TRANSPARENT)
                            snackbar.show()
                            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
                            val appliedTickView: View = LayoutInflater.from(snackbarLayout.context).inflate(R.layout.image_text_snack_bar, snackbarLayout, false)
                            appliedTickView.findViewById<AppCompatImageView>(R.id.success_img).visibility= View.GONE
                            if (!isSuccess) {
                                appliedTickView.findViewById<AppCompatImageView>(R.id.success_img).setVisible(false)
                            }
                            val tv = appliedTickView.findViewById<TextView>(R.id.snackText)
                            tv.text = string
                            snackbarLayout.addView(appliedTickView, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        }
                        /**
                         * The id list holds every key in pickUpPreBodies, including disabled ones,
                         * unlike the checkbox path. The single body carries the new quantity and
                         * the activity id, and showSupply is passed on unchanged.
                         */
                        private fun addToCart(viewModel: ECommercePickupBagViewModel, data: PickUpProductInfo, qty: Int, showSupply: Boolean) {
                            val oldList = CartManager.pickUpPreBodies.values.map {
                                it.cartProductId ?: ""
                            } as ArrayList<String>
                            var activityId = data.activityInfo?.activity?.activityId
                            val bodies = arrayListOf(PickUpProductPreBody(data.cartProductId, data.storeId, data.menuSkuId, qty, data.menuSpuId,null,activityId))
                            viewModel.updateQty(ECommercePickupCartDetailBody(oldList, bodies, showSupply))
                        }
                    }

                    companion object {
                        /**
                         * Lives in the companion, so it is shared by every adapter instance and
                         * every holder. It is keyed by cart product id, and a later bind under the
                         * same id replaces the field stored there.
                         */
                        val textViewMap: ConcurrentHashMap<String, EditText> = ConcurrentHashMap()
                    }

                    /**
                     * The application instance, used only to get the inflater.
                     */
                    private val cartManager by lazy { MainApplication.instance }
                    private val layoutInflater by lazy { cartManager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

                    override fun getItemCount() = mData.size
                }
