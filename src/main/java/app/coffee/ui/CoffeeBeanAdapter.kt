/*
 * Binds coffee-bean cards in a RecyclerView and decides, for each bean, whether to show a cover or
 * a tag from the bean's isNew flag and the ids recorded in OpenedCoffeeBeanCache. Clicking a card
 * records its id in that cache before the optional callback runs, so the next rebind of that row
 * shows it as opened. CoffeeBeanAnimator triggers such a rebind through notifyItemChanged. The
 * layout inflater comes from the application context, not from the parent view.
 */
package app.coffee.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.Bean
import com.jaldara.cn.obletor.home.network.data.CoffeeUIState
import app.analytics.tracking.AnalyticsContext
import app.coffeebean.data.cache.OpenedCoffeeBeanCache
import app.core.MainApplication
import app.gif.GlideLoader
import app.obletor.databinding.CoffeeDetailBinding
import androidx.databinding.DataBindingUtil

class CoffeeBeanAdapter(
    private val mData: List<Bean>,
    private val onItemClick: ((CoffeeDetailBinding, CoffeeBeanAdapter, Int) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val repository by lazy { MainApplication.getInstance() }

    private val mLayoutInflater by lazy { repository.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }


    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CoffeeItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoffeeItemViewHolder).bind(mData[position], position, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CoffeeDetailBinding = DataBindingUtil.inflate(
            mLayoutInflater,
            R.layout.item_coffee_layout,
            parent,
            false
        )
        return CoffeeItemViewHolder(binding, onItemClick)
    }

    class CoffeeItemViewHolder(
        val binding: CoffeeDetailBinding,
        val onClick: ((CoffeeDetailBinding, CoffeeBeanAdapter, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root), AnalyticsContext {
        /**
         * The cover shows only for a new bean whose id is not yet cached as opened. Otherwise the
         * tag shows when beanTag is non-empty. An isNew of null counts as not new.
         */
        fun bind(data: Bean, position: Int, adapter: CoffeeBeanAdapter) {
            val uiState = CoffeeUIState(null, data)
            if (data.isNew == true) {
                if ((OpenedCoffeeBeanCache.openedCoffeeBeans ?: emptyList()).contains(data.beanId)) {
                    uiState.isShowCover = false
                    uiState.isShowTag = !data.beanTag.isNullOrEmpty()
                } else {
                    uiState.isShowCover = true
                    uiState.isShowTag = false
                }
            } else {
                uiState.isShowCover = false
                uiState.isShowTag = !data.beanTag.isNullOrEmpty()
            }

            binding.state = uiState

            binding.root.setOnClickListener {
                // A null beanId is matched and stored as the empty string.
                if ((OpenedCoffeeBeanCache.openedCoffeeBeans ?: emptyList()).contains(
                        data.beanId ?: ""
                    ).not()
                ) {
                    // A copy with the id appended is assigned back, so the cached list is replaced
                    // rather than mutated. An id that is already present is not added twice.
                    OpenedCoffeeBeanCache.openedCoffeeBeans = (OpenedCoffeeBeanCache.openedCoffeeBeans ?: emptyList())
                        .toMutableList().apply {
                            this.add(data.beanId ?: "")
                        }
                }

                // position is the one captured at bind time, not a live adapter position.
                onClick?.invoke(binding, adapter, position)
            }
            val gifImageLoader = GlideLoader.with(binding.cover)
                .loadResource(R.drawable.obletor_coffee_bean_bg)
            gifImageLoader.into(binding.cover)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
