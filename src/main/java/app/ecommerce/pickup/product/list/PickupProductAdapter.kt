/*
 * Shows paged pickup products as cards in a RecyclerView, each row inflated from a data-binding
 * layout in onCreateViewHolder and filled by PickupProductViewHolder.bind. The shared, nullable
 * view model supplies the current store and receives add-to-bag requests, while the diff callback
 * lets the paging list redraw only changed rows. Each bind resets the bag icon and its listener,
 * then attaches add-to-bag and card-click handlers that track the tap before refreshing or
 * navigating.
 */
package app.ecommerce.pickup.product.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ECommercePickupProductBinding3
import app.ecommerce.navigation.ECommerceNavigator
import ecommerce.price.format.formatPrice
import app.ecommerce.util2.ECommerceTracker
import app.gif.GlideLoader
import app.core.MainApplication
import app.pay.view.ViewVisibilityUtils.setStrikeThrough
import app.pay.view.ViewVisibilityUtils.setVisible
import app.util2.setVisible
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupActivityProductListViewModel
import org.json.JSONArray

class PickupProductAdapter(private val viewModel: ECommercePickupActivityProductListViewModel?) :
    PagedListAdapter<ECommercePickupProduct, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by id, then rebound only when oldItem == newItem is false, so the
         * model's equality decides redraws.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ECommercePickupProduct>() {
            override fun areItemsTheSame(oldItem: ECommercePickupProduct, newItem: ECommercePickupProduct): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ECommercePickupProduct, newItem: ECommercePickupProduct): Boolean =
                oldItem == newItem
        }
    }

     /**
      * Implementing ECommerceNavigator gives the holder the sign-in and detail navigation calls
      * used inside bind.
      */
     class PickupProductViewHolder(private val binding: ECommercePickupProductBinding3, private val viewModel: ECommercePickupActivityProductListViewModel?):
         RecyclerView.ViewHolder(binding.root),ECommerceNavigator{

         fun bind(item: ECommercePickupProduct?, pos: Int) {
             binding.pickupProduct = item
             binding.priceText.text = item?.name
             // A null price falls back to "0" before formatting, so the row still shows a
             // formatted value instead of empty text.
             binding.quantityText.text = (item?.price ?: "0").formatPrice()
             setVisible(binding.ivBag,true)
             // isEmpty is true for both null and "", so the struck-through second price shows only
             // when purchasePrice has text, for example "12.50"; null hides the view.
             if (TextUtils.isEmpty(item?.purchasePrice)){
                 setVisible(binding.subPrice,false)
             }else{
                 setVisible(binding.subPrice,true)
                 setStrikeThrough(binding.subPrice,true)
                 binding.subPrice.text = (item?.purchasePrice ?: "0").formatPrice()
             }

             val requester = GlideLoader.fromContext(binding.imageView.context).loadString(item?.imgUrl)
             requester.placeholderRes(R.drawable.image_default)
             requester.into(binding.imageView)
             // Clears any listener left from an earlier bind of this recycled holder, because the
             // sold-out branch below sets none and would otherwise keep the previous item's
             // add-to-bag action.
             binding.ivBag.setOnClickListener(null)
             item?.apply {
                 if(item.isSoldOut()){
                     binding.ivBag.setBackgroundResource(R.drawable.icon_bag_grey)
                 }else{
                     //set default pic and set onclick event to add
                     binding.ivBag.setBackgroundResource(R.drawable.icon_bag)
                     binding.ivBag.onNoDoubleClick {
                         // Without a session token the tap only opens sign-in from the current
                         // activity, if there is one, and returns before tracking or refreshing.
                         val hasSession = MainApplication.getInstance().hasSessionToken()
                         if (!hasSession) {
                             ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.apply {
                                 goToSignInActivity(this)
                             }
                             return@onNoDoubleClick
                         }
                         ECommerceTracker.trackAddToCartClick(item.id, item.name,
                             "", screenName = "ec_half_price_menu", businessType = "EC_MOP", prodType = binding.ivBag.context.getString(R.string.e_commerce_common_product))
                         // With a known store id the refresh also passes "3" and that id;
                         // otherwise only the product id is sent.
                         val storeId = viewModel?.store?.id
                         if(storeId!=null){
                             viewModel?.refreshPickupDetail(item.id,"3", viewModel?.store?.id ?:"")
                         }else{
                             viewModel?.refreshPickupDetail(item.id)
                         }
                     }
                 }

                 binding.cardView.onNoDoubleClick {
                     // Label names go into a JSON array for tracking, with a null label or name
                     // stored as "".
                     val labels = JSONArray()
                     item.labelList?.forEach {
                         labels.put(it?.name ?: "")
                     }
                     ECommerceTracker.trackProdClick(item.id, item.name, pos,
                         item.name, "EC_MOP", "ec_prod_list_view", binding.ivBag.context.getString(R.string.e_commerce_common_product), labels)
                     // Navigation runs only while a current base activity exists; a missing id
                     // becomes "" and a missing store becomes a new ECommerceStore.
                     ECommerceEntry
                         .getInstance()
                         .app
                         .currentBaseActivity?.apply {
                             this@PickupProductViewHolder.gotoPickupProductDetailWithAnimation(
                                 this,
                                 binding.cardView,
                                 item.id ?: "",
                                 "ec_pay_success_view",
                                 item.name.orEmpty(),
                                 viewModel?.store ?: ECommerceStore()
                             )
                         }
                 }

             }

         }
     }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem may return null, which bind accepts; the type check always passes because
        // onCreateViewHolder creates no other holder type.
        if (holder is PickupProductViewHolder) {
            holder.bind(item,position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ECommercePickupProductBinding3 = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_pickup_product, parent, false)
        return PickupProductViewHolder(binding, viewModel)
    }
}
