/*
 * Shows pickup menu products as a RecyclerView list in which each row can add its product to the
 * order or open the product's details. The adapter keeps two lists: mData holds the newest data
 * passed to setData, and mData2 holds the rows on screen, which back getItemCount and
 * onBindViewHolder. setData only stores and sorts the new data, so animIn must be called
 * afterwards to diff it into view. animOut empties the shown rows but keeps mData, so a later
 * animIn brings the same rows back.
 */
package com.jaldara.cn.mop.ui.pickup

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.common.util.getPriceStringWithSymbol
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.loadDeliveryMenuBeverageImage
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.ui.PickupCustomizationFragment

/**
 * The activity supplies strings, the fragment manager and the view model used by the row click
 * handlers, and the DataManager supplies the pickup store id for add requests.
 */
class PickupMenuProductAdapter(
    private val mActivity: PickupActivity,
    private val mFragment: PickupActivityMenuFragment,
    private val mDataManager: DataManager,
    private val mPicasso: Picasso
) : RecyclerView.Adapter<PickupMenuProductAdapter.ViewHolder>(),
    NavigationProvider, ProgressOverlayProvider {
    private var mData: MutableList<PickupMenuProductModel> = mutableListOf()
    private var mData2: MutableList<PickupMenuProductModel> = mutableListOf()

    /**
     * Each view is looked up lazily, so findViewById runs at most once per holder even when the
     * holder is rebound many times.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView by lazy { view.findViewById<TextView>(R.id.name) }
        val image: RoundedImageView by lazy { view.findViewById<RoundedImageView>(R.id.image) }
        val fab: ImageView by lazy { view.findViewById<ImageView>(R.id.fab) }
        val unavailableNow: IconicsTextView by lazy { view.findViewById<IconicsTextView>(R.id.unavailable_now) }
        val price: TextView by lazy { view.findViewById<TextView>(R.id.default_price) }
        val recipe: TextView by lazy { view.findViewById<TextView>(R.id.default_recipe) }
        val newFlag: View by lazy { view.findViewById<View>(R.id.new_flag) }
        val number: TextView by lazy { view.findViewById<TextView>(R.id.text_product_notification) }
        // Holds the product id of the row last bound to this holder.
        var id: String = ""
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_pickup_menu_product, viewGroup, false)
    )

    override fun getItemCount(): Int = mData2.size

    /**
     * Empty ids and names fall back to other fields; for example, a model with id "" and productId
     * "P1" is bound with id "P1".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = mData2[position].run {
        val productModelId = if (id.isNullOrEmpty()) productId else id
        val productModelName = if (name.isNullOrEmpty()) categoryName else name
        holder.id = productModelId
        with(holder) {
            name.text = productModelName
            price.text = getPriceStringWithSymbol(this@run.price)
            recipe.text = defaultAttr.orEmpty()
            newFlag.visibility = if (isNew) View.VISIBLE else View.GONE
        }
        val defaultImage = defaultImage
        val type = type
        // The stock flag is passed to the image loader, so the image can also reflect whether the
        // product is in stock.
        mPicasso.loadDeliveryMenuBeverageImage(defaultImage, type, holder.image, stockAvailable())
        holder.unavailableNow.visibility = if (stockAvailable()) View.GONE else View.VISIBLE
        // The reason text is set only for out-of-stock rows because the label is hidden otherwise.
        if (!stockAvailable()) {
            holder.unavailableNow.text = mActivity.getString(getUnavailableReasonWithImage(this))
        }

        // The shelf check runs before the stock check, so a product that fails both only reports
        // the shelf case.
        holder.fab.onNoDoubleClick {

            if (!outOfShelf()) {
                PickupCodeUtil.handleOutOfShelf(mActivity)
                return@onNoDoubleClick
            }

            if (!available()) {
                PickupCodeUtil.handleOutOfStock(mActivity)
                return@onNoDoubleClick
            }

            // Customizable products open the customization dialog so options can be chosen; all
            // other products are added right away.
            when (hasCustomize) {
                true -> PickupCustomizationFragment.newInstance(
                    productName = name,
                    productId = productModelId,
                    itemFavorite = isFavorite
                ).show(
                    mActivity.supportFragmentManager,
                    "PickupCustomizationFragment"
                )
                false -> {
                    // A product added without customization is sent as a single line of quantity
                    // 1, with its own code also used as the parent code.
                    val addProduct = PickupAddProduct(
                        id = id,
                        productId = id,
                        productCode = productCode,
                        parentProductCode = productCode,
                        quantity = 1,
                        customization = null
                    )

                    // The request targets the pickup store currently held by the DataManager.
                    val addPickupProductsRequest = PickupAddProductRequest(
                        mDataManager.pickupStoreId,
                        listOf(addProduct)
                    )
                    mActivity.vm.addToOrder(addPickupProductsRequest, this)
                }
                else -> {
                    val addProduct = PickupAddProduct(
                        id = id,
                        productId = id,
                        productCode = productCode,
                        parentProductCode = productCode,
                        quantity = 1,
                        customization = null
                    )

                    val addPickupProductsRequest = PickupAddProductRequest(
                        mDataManager.pickupStoreId,
                        listOf(addProduct)
                    )
                    mActivity.vm.addToOrder(addPickupProductsRequest, this)
                }
            }
        }

        holder.itemView.onNoDoubleClick {
            // The row image is passed as the view, and the position is passed along with the list
            // name.
            goToPickupProduct(
                dataManager = mDataManager,
                progressOverlayProvider = this@PickupMenuProductAdapter,
                activity = mActivity,
                productId = productModelId,
                productType = type,
                view = holder.image,
                fromList = mActivity.getString(R.string.delivery_menu_menu),
                fromPosition = position
            )
        }
    }

    // region anim & data
    fun animIn(){
        // Diffs the rows on screen against the pending data and sends only the changed rows to the
        // RecyclerView, so they animate, then makes the pending data the shown list.
        val diffCallback = PickupMenuProductModelDiffCallback(mData2, mData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        // A copy is taken so that a later setData replacing mData cannot change the rows on
        // screen.
        mData2 = mData.toMutableList()
    }

    /**
     * Clears the shown list, then diffs the rows shown until now against it so every row is
     * removed.
     */
    fun animOut(){
        val shown = mData2.toMutableList()
        mData2.clear()
        val diffCallback = PickupMenuProductModelDiffCallback(shown, mData2)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setData(newData: List<PickupMenuProductModel>) {
        // Because false sorts before true, in-stock products come first, and the stable sort keeps
        // their order within each group; for example, [A out, B in, C out] becomes [B, A, C].
        mData = newData.sortedBy { !it.stockAvailable() }.toMutableList()
    }
    // endregion
}
