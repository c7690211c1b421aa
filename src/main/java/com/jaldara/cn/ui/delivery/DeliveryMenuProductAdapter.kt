/*
 * RecyclerView adapter that lists the delivery menu products of one subcategory. setData only
 * stores a pending list sorted by recommendation; nothing appears until animIn diffs the shown
 * list against it and dispatches insert animations, and animOut diffs the shown list against an
 * empty one to animate every row out. Each bind fills the row, sends an analytics impression,
 * opens the product screen on a row tap, adds the item to the order on a fab tap and attaches a
 * cart-count observer to the holder.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.Observer
import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.util.getPriceStringWithSymbol
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.loadDeliveryMenuBeverageImage
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.util.onNoDoubleClick

class DeliveryMenuProductAdapter(internal val mActivity: DeliveryActivity,
                                 private val mFragment: DeliveryMenuFragment,
                                 internal val mDataManager: DataManager,
                                 private val mPicasso: Picasso,
                                 internal val mSubcategoryName: String,
                                 private val mSubcategoryPosition: Int)
    : RecyclerView.Adapter<DeliveryMenuProductAdapter.ViewHolder>(), GaProvider, NavigationProvider, ProgressOverlayProvider {

    /**
     * Pending list from setData; it is not shown until animIn copies it into mData2.
     */
    private var mData: MutableList<DeliveryMenuProductModel> = mutableListOf()
    /**
     * List actually on screen; binding, item count and item ids all read this one.
     */
    private var mData2: MutableList<DeliveryMenuProductModel> = mutableListOf()
    private val mLayoutInflater: LayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData2[position]

        val categoryName = mActivity.getString(R.string.delivery_menu_menu)
        // Sent on every bind, so a row scrolled back into view reports its impression again.
        sendGaEEImpression(categoryName, item.toGaProduct(mFragment.vm.getProductOverAllPosition(item)))

        // Kept on the holder so the cart observer, which outlives this bind, reads the id of the
        // item currently bound.
        holder.id = item.id

        holder.name.text = item.name
        holder.price.text = getPriceStringWithSymbol(item.defaultPrice)

        //recipe
        holder.recipe.text= item.defaultRecipe
        holder.recipe.visibility = if (item.defaultRecipe.isNullOrEmpty()) View.GONE else View.VISIBLE

        //new flag
        holder.newFlag.visibility = if (item.isNew()) View.VISIBLE else View.GONE

        mPicasso.loadDeliveryMenuBeverageImage(item.defaultImage, item.type, holder.image, item.stockAvailable())

        holder.unavailableNow.visibility = if (item.stockAvailable()) View.GONE else View.VISIBLE
        // Text is only set when the item is unavailable; when available the view is gone, so
        // leftover text from a recycled row is never seen.
        if (!item.stockAvailable()) {
            holder.unavailableNow.text = mActivity.getString(item.getUnavailableReasonWithImage())
        }

        // The position captured here is the one at bind time and is what goes to the product
        // screen.
        holder.itemView.onNoDoubleClick {
            sendGaEEProductClickEvent(categoryName, item.name, item.toGaProduct(mFragment.vm.getProductOverAllPosition(item)))
            goToDeliveryProduct(mDataManager, this, mActivity, item.id, item.type, DeliveryActivity.Category.MENU,
                    holder.image, mSubcategoryName, position)
        }

        holder.fab.onNoDoubleClick {
            // The overlay is shown before addToOrder starts.
            showProgressOverlay(mActivity)
            mActivity.vm.addToOrder(item)
        }

        // cart quantities are keyed by "<subcategory position>-<product id>"
        holder.cartObserver?.let { mFragment.vm.productInCartNumbers.removeObserver(it) }
        // The previous observer is removed first so a recycled holder never keeps observers that
        // would write another item's count into this badge; registering with the fragment ties it
        // to the fragment's lifecycle.
        holder.cartObserver = Observer<Map<String, Int>> {
            // A null map leaves the badge as it was.
            if (it != null) {
                // Subcategory position 2 and product id "15" give "2-15"; a count of 3 shows "3",
                // while 0 or a missing key hides the badge.
                val id = "$mSubcategoryPosition-${holder.id}"
                val n = it[id]
                if (n != null) {
                    if (n > 0) {
                        holder.number.text = n.toString()
                        holder.number.visibility = View.VISIBLE
                    } else {
                        holder.number.visibility = View.GONE
                    }
                } else {
                    holder.number.visibility = View.GONE
                }
            }
        }.also { mFragment.vm.productInCartNumbers.observe(mFragment, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mLayoutInflater.inflate(R.layout.item_delivery_menu_product, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemId(position: Int): Long {
        // The string id is parsed as a number to form the item id.
        return mData2[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return mData2.size
    }

    fun animIn() {
        // Diffs the shown list against the pending one, e.g. 0 shown and 5 pending dispatch five
        // inserts; mData2 then gets a copy so a later clear in animOut leaves mData intact for the
        // next animIn.
        val diffResult = DiffUtil.calculateDiff(DeliveryMenuProductModelDiffCallback(mData2, mData))
        diffResult.dispatchUpdatesTo(this)
        mData2 = mData.toMutableList()
    }

    fun animOut() {
        // A snapshot is needed because clearing mData2 in place would otherwise leave nothing to
        // diff from; 4 shown rows yield 4 removals.
        val shown = mData2.toMutableList()
        mData2.clear()
        val diffResult = DiffUtil.calculateDiff(DeliveryMenuProductModelDiffCallback(shown, mData2))
        diffResult.dispatchUpdatesTo(this)
    }

    fun setData(newData: List<DeliveryMenuProductModel>) {
        // Ascending by recommendation; sortedBy is stable, so ties keep their incoming order.
        mData = newData.sortedBy { it.recommendation }.toMutableList()
    }

    /**
     * Each view is looked up on first access and then cached for the life of the holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Empty until the holder is first bound.
         */
        var id : String = ""
        var cartObserver: Observer<Map<String, Int>>? = null
        val name: TextView by lazy { view.findViewById<TextView>(R.id.name) }
        val image: RoundedImageView by lazy { view.findViewById<RoundedImageView>(R.id.image) }
        val fab: ImageView by lazy { view.findViewById<ImageView>(R.id.fab) }
        val unavailableNow: IconicsTextView by lazy { view.findViewById<IconicsTextView>(R.id.unavailable_now) }
        val price: TextView by lazy { view.findViewById<TextView>(R.id.price) }
        val recipe: TextView by lazy { view.findViewById<TextView>(R.id.recipe) }
        val newFlag: View by lazy { view.findViewById<View>(R.id.new_flag) }
        val number: TextView by lazy { view.findViewById<TextView>(R.id.number) }
    }
}
