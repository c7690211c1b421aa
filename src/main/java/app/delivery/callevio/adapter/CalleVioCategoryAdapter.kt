/*
 * Shows a menu response as a vertical list with one row per combo group, and each row nests its
 * own CalleVioComboAdapter for that group's products. setData replaces the whole response and
 * redraws every row. setListener stores the callback that each bind hands to the nested adapter
 * and to the row's "more" container. Since the listener is copied into nested adapters when a row
 * is bound, set it before rows are bound.
 */
package app.delivery.callevio.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util2.setVisible
import app.delivery.binding2.DeliveryStoreListBinding
import app.gif.GlideLoader
import app.util2.getColorValue
import app.util2.parseColorOrNull
import app.util3.onNoDoubleClick
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.mod.R

/**
 * One row per comboGroup entry; each row hosts its own nested CalleVioComboAdapter for that
 * group's products.
 */
class CalleVioCategoryAdapter : RecyclerView.Adapter<CalleVioCategoryAdapter.BindingViewHolder>() {
    /**
     * Source of all rows; null means zero rows, as getItemCount shows.
     */
    var menuDetail: DeliveryCalleVioMenuDetailResponse? = null
    private var listener: CalleVioAdviseAdapter.CalleVioAdviseListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: DeliveryStoreListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_group_meal_products_category,
            parent,
            false
        )
        return BindingViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.dataBinding

        // Uses the combo info's clause colour, or the white primary colour when the value is
        // missing or cannot be parsed.
        binding.count = menuDetail?.comboInfo?.clauseColor?.parseColorOrNull() ?: R.color.baseui_white_100_primary.getColorValue()

        // The non-null asserts hold because getItemCount returns 0 unless both the response and
        // its group list exist.
        val comboGroup = menuDetail!!.comboGroup!!.get(position)
        // The title footer appears only when the group has at least one product; a null product
        // list counts as empty.
        if ((comboGroup.products?.size ?: 0) == 0) {
            binding.footerLayout.setVisible(false)
        } else {
            binding.footerLayout.setVisible(true)
        }

        binding.footerText.text = comboGroup.title
        // A new nested adapter is built on every bind, so it gets whichever listener is stored at
        // that moment.
        binding.itemsRecycler.adapter = CalleVioComboAdapter(comboGroup, menuDetail?.bffCopywrting)
        (binding.itemsRecycler.adapter as CalleVioComboAdapter).callback = listener

        // 全部
        if (comboGroup.isShowFoodMore()) {
            if (!TextUtils.isEmpty(menuDetail?.bffCopywrting?.food?.image)) {
                GlideLoader.with(binding.root.context).loadString(menuDetail?.bffCopywrting?.food?.image).apply {
                    placeholderRes(R.drawable.group_meal_title_bg)
                    into(binding.iconSecondary)
                }
            }
            // In "show more" mode, the nested list is hidden when there are no default cart advise
            // products.
            if ((comboGroup.getDefaultCartAdviseProducts()?.size ?: 0) <= 0) {
                binding.itemsRecycler.setVisible(false)
            } else {
                binding.itemsRecycler.setVisible(true)
            }


            // Unavailable groups are dimmed to half opacity and their click handler is cleared, so
            // a recycled row cannot keep a previous group's action.
            if (!comboGroup.isAvailableProducts()) {
                binding.iconSecondary.alpha = 0.5f
                binding.titleText.alpha = 0.5f
                binding.iconPrimary.alpha = 0.5f
                binding.titleText.text = binding.root.context.getText(R.string.delivery_group_meal_unavailable_now)
                binding.containerLayout.setOnClickListener(null)
            } else {
                binding.iconSecondary.alpha = 1f
                binding.titleText.alpha = 1f
                binding.iconPrimary.alpha = 1f
                binding.titleText.text = binding.root.context.getText(R.string.more_choices)
                binding.containerLayout.onNoDoubleClick {
                    listener?.onComboGroupSelected(comboGroup)
                }
            }

            // Runs after the availability branch, so the container shows only when the group has
            // unavailable advise products, whatever text was set above.
            binding.containerLayout.setVisible((comboGroup.getUnAvailableAdviseProducts()?.size ?: 0) > 0)
        } else {
            // Outside "show more" mode, the nested list is always shown and the container always
            // hidden.
            binding.itemsRecycler.setVisible(true)
            binding.containerLayout.setVisible(false)
        }
    }


    /** 持有列表项 DataBinding 的 ViewHolder */
    class BindingViewHolder(view: View, val dataBinding: DeliveryStoreListBinding) : RecyclerView.ViewHolder(view)

    /** 设置相关数据 */
    fun setData(newData: DeliveryCalleVioMenuDetailResponse) {
        this.menuDetail = newData
        /**
         * The whole response is replaced, so every row is rebound.
         */
        notifyDataSetChanged()
    }

    fun setListener(listener: CalleVioAdviseAdapter.CalleVioAdviseListener) {
        this.listener = listener
    }

    /**  利用此方法来设置数据源长度 */
    override fun getItemCount(): Int {
        return menuDetail?.comboGroup?.size ?: 0
    }
}
