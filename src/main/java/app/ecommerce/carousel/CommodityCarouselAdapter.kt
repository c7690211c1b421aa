/*
 * Feeds a RecyclerView one row per ECommerceAllWidget in mData, each inflated from
 * item_starstyle_life and bound by ECommerceWidgetViewHolder with the shared mPos and id. The list
 * is kept as given, so its size and order decide the rows.
 */
package app.ecommerce.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ImagePairBinding
import app.ecommerce.navigation.ECommerceNavigator
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget

class CommodityCarouselAdapter(
        private val mRecyclerView: RecyclerView,
        private val id: String,
        private val mData: List<ECommerceAllWidget>,
        private val mPos: String,
        mName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ECommerceNavigator {
    override fun getItemCount(): Int {
        return mData.size
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates ECommerceWidgetViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ECommerceWidgetViewHolder).bindWidget(mData[position], mPos, position, id)
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImagePairBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_starstyle_life,
                parent,
                false
        )

        return ECommerceWidgetViewHolder(binding)
    }
}
