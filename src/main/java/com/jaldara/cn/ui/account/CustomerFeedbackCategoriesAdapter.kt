/*
 * Shows each feedback category from the activity's view model as a pair of buttons, one visible
 * when the category is unselected and one when it is selected, labelled with the Chinese or
 * English name depending on the app. Tapping a button adds the category to the shared selects list
 * or removes it, and swaps which button is visible. Unless the emotion is null or VERY_HAPPY, it
 * then enables frap on the decorator only when at least one category is selected and the message
 * is not blank. Tapping an unselected tag also sends an analytics event naming the tag.
 */
package com.jaldara.cn.ui.account

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.cn.common.model.CustomerFeedbackCategory
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider

class CustomerFeedbackCategoriesAdapter(
        private val mActivity: CustomerFeedbackActivity) : RecyclerView.Adapter<CustomerFeedbackCategoriesAdapter.ViewHolder>(), GaProvider {

    private val mApp: MobileApp by lazy { MobileApp.instance() }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both buttons come from the same item layout, and only one of them is visible at a time.
         */
        val buttonNormal: AppCompatButton by lazy { view.findViewById<AppCompatButton>(R.id.button_normal) }
        val buttonSelected: AppCompatButton by lazy { view.findViewById<AppCompatButton>(R.id.button_selected) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category: CustomerFeedbackCategory = mActivity.vm.categories[position]

        // Clearing the transformation method stops the buttons from transforming their text, such
        // as into all caps, so the labels show as written.
        holder.buttonNormal.transformationMethod = null
        holder.buttonSelected.transformationMethod = null

        holder.buttonNormal.text = if (mApp.isChinese()) category.nameZh else category.nameEn
        holder.buttonSelected.text = if (mApp.isChinese()) category.nameZh else category.nameEn
        // Visibility is set on every bind and not only on tap, because a recycled holder keeps the
        // state of the category it showed before.
        val isSelected = mActivity.vm.selects.contains(category)
        holder.buttonNormal.visibility = if (isSelected) View.GONE else View.VISIBLE
        holder.buttonSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        holder.buttonNormal.setOnClickListener {
            val selected: CustomerFeedbackCategory = mActivity.vm.categories[position]
            mActivity.vm.selects.add(selected)

            holder.buttonNormal.visibility = View.GONE
            holder.buttonSelected.visibility = View.VISIBLE

            val gaEventLabel = String.format("Feedback form - Tap on tag: %s", holder.buttonNormal.text)
            sendGaEvent("App management", "App information", gaEventLabel)

            // When no emotion has been picked yet, or it is VERY_HAPPY, the frap state is left as
            // it is.
            if (mActivity.vm.emotion != CustomerFeedbackActivity.EMOTION.VERY_HAPPY && mActivity.vm.emotion != null) {
                if (!mActivity.vm.selects.isEmpty() && mActivity.vm.message.isNotBlank()) {
                    mActivity.decorator.enableFrap()
                } else {
                    mActivity.decorator.disableFrap()
                }
            }
        }

        holder.buttonSelected.setOnClickListener {
            val selected: CustomerFeedbackCategory = mActivity.vm.categories[position]
            mActivity.vm.selects.remove(selected)

            holder.buttonNormal.visibility = View.VISIBLE
            holder.buttonSelected.visibility = View.GONE

            if (mActivity.vm.emotion != CustomerFeedbackActivity.EMOTION.VERY_HAPPY && mActivity.vm.emotion != null) {
                if (!mActivity.vm.selects.isEmpty() && mActivity.vm.message.isNotBlank()) {
                    mActivity.decorator.enableFrap()
                } else {
                    mActivity.decorator.disableFrap()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mActivity).inflate(R.layout.item_customer_feedback_category, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The item count and every bound position index the same categories list, so the list must
        // not change without notifying the adapter.
        return mActivity.vm.categories.size
    }
}
