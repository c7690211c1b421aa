/*
 * Shows each feedback category from the activity's view model as a toggle made of two buttons,
 * only one visible at a time, and keeps the view model's selected set in step with taps. Binding
 * reads the category at the given position and picks its Chinese or English name through
 * LanguageManager. A tap adds or removes that category, swaps which button is visible and, once a
 * satisfaction other than VERY_HAPPY is chosen, enables or disables submit through the activity's
 * decorator. The category list, its size and the selection all live in the view model, not in the
 * adapter.
 */
package app.account.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.util3.LanguageManager
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity

class CustomerFeedbackAdapter(private val activity: CustomerFeedbackActivity) :
        RecyclerView.Adapter<CustomerFeedbackAdapter.CategoryViewHolder>() {

    /**
     * Fetched on first use and passed to LanguageManager on every bind, so the label language is
     * checked again each time a row is bound.
     */
    private val config by lazy { MainApplication.instance }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = activity.viewModel.categories[position]

        // Clearing the transformation shows the category name exactly as set, without a change
        // such as the all-caps transformation a button style can apply.
        holder.normalButton.transformationMethod = null
        holder.selectedButton.transformationMethod = null

        holder.normalButton.text = if (LanguageManager.isChineseLanguage(config)) category.nameZh else category.nameEn
        holder.selectedButton.text = if (LanguageManager.isChineseLanguage(config)) category.nameZh else category.nameEn
        // Visibility is set from the selection on every bind because holders are recycled and
        // would otherwise keep the previous row's state.
        val isSelected = activity.viewModel.selectedCategories.contains(category)
        holder.normalButton.visibility = if (isSelected) View.GONE else View.VISIBLE
        holder.selectedButton.visibility = if (isSelected) View.VISIBLE else View.GONE

        // Looks up the category by the position captured at bind time and marks it selected,
        // swapping the buttons right away without a rebind.
        holder.normalButton.setOnClickListener {
            activity.viewModel.selectedCategories.add(activity.viewModel.categories[position])
            holder.normalButton.visibility = View.GONE
            holder.selectedButton.visibility = View.VISIBLE

            // Submitting needs a selected category and a non-blank text unless the customer is very happy
            if (activity.viewModel.selectedSatisfaction != CustomerFeedbackActivity.Satisfaction.VERY_HAPPY &&
                    activity.viewModel.selectedSatisfaction != null) {
                if (activity.viewModel.selectedCategories.isEmpty() ||
                        activity.viewModel.feedbackText.isBlank()) {
                    activity.decorator.disableSubmitButton()
                } else {
                    activity.decorator.enableSubmitButton()
                }
            }
        }

        holder.selectedButton.setOnClickListener {
            activity.viewModel.selectedCategories.remove(activity.viewModel.categories[position])
            holder.normalButton.visibility = View.VISIBLE
            holder.selectedButton.visibility = View.GONE

            // Same rule as after a selection: with satisfaction set and not VERY_HAPPY, removing
            // the last selected category disables submit. With VERY_HAPPY or no satisfaction yet,
            // the submit state is left untouched here.
            if (activity.viewModel.selectedSatisfaction != CustomerFeedbackActivity.Satisfaction.VERY_HAPPY &&
                    activity.viewModel.selectedSatisfaction != null) {
                if (activity.viewModel.selectedCategories.isEmpty() ||
                        activity.viewModel.feedbackText.isBlank()) {
                    activity.decorator.disableSubmitButton()
                } else {
                    activity.decorator.enableSubmitButton()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The row is inflated without attaching it to the parent, because the RecyclerView adds
        // the holder's view itself.
        val root = LayoutInflater.from(activity).inflate(R.layout.item_customer_feedback_category, parent, false)
        return CategoryViewHolder(root)
    }

    /**
     * Reads the view model's list on each call, so the count follows that list and no copy is
     * kept.
     */
    override fun getItemCount(): Int = activity.viewModel.categories.size

    /**
     * Each button is found once, on first access, then cached for the life of the holder.
     */
    class CategoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val normalButton: AppCompatButton by lazy {
            view.findViewById<AppCompatButton>(R.id.button_normal)
        }

        val selectedButton: AppCompatButton by lazy {
            view.findViewById<AppCompatButton>(R.id.button_selected)
        }
    }
}
