/*
 * RecyclerView adapter that shows express parcel products as cells with an image and a quantity
 * label. The init block stores the recycler view and the product list, and the list is not
 * replaced after that. onCreateViewHolder inflates item_parcel_good through a layout inflater that
 * is taken lazily from the MainApplication singleton. onBindViewHolder then hands the product at
 * each position to ExpressProductViewHolder, which fills that cell.
 */
package app.ecommerce.parcel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.ECommerceImageTextBinding
import app.ecommerce.util.loadImage
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressProductInfo

class ExpressProductAdapter(mRecyclerView: RecyclerView,
                            mData: List<ECommerceExpressProductInfo> = emptyList(),
                            context: Context? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ExpressProductViewHolder(val binding: ECommerceImageTextBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindProduct(info: ECommerceExpressProductInfo?) {
            // A null product leaves the recycled cell's old text and image in place.
            if (null == info) return
            // The elvis operator binds tighter than the comparison, so a null quantity counts as
            // 0. For example, 3 shows "x3", while 1 or null hides the label.
            if (info.productQty?.toInt() ?: 0 > 1) {
                binding.text.setText("x" + info.productQty)
                binding.text.setVisibility(View.VISIBLE)
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so cells with and without a
                // quantity keep the same size.
                binding.text.setVisibility(View.INVISIBLE)
            }
            val icon: AppCompatImageView = binding.icon
            icon.loadImage(info.imageUrl)
        }
    }
    
    private val serviceLazy: Lazy<MainApplication> = lazy { MainApplication.getInstance() }
    val service: MainApplication by serviceLazy
    
    /**
     * The inflater is looked up only when the first view holder is created, and it comes from the
     * application singleton.
     */
    private val inflaterLazy: Lazy<LayoutInflater> = lazy { service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    val mLayoutInflater: LayoutInflater by inflaterLazy
    protected val recyclerView: RecyclerView

    protected val products: List<ECommerceExpressProductInfo>

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only ExpressProductViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExpressProductViewHolder).bindProduct(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding: ECommerceImageTextBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_parcel_good, parent, false)
        return ExpressProductViewHolder(binding)
    }

    init {
        recyclerView = mRecyclerView
        products = mData
    }
}
