/*
 * Shows the empty-result message in a search result list and places the message block with fixed
 * vertical margins.
 */
package mop.search.menu.result.adapter

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.getLocalizedString
import app.common.core.baseui.utils.DimenUtils
import app.drarovan.databinding.SearchResultEmptyBinding
import com.jaldara.cn.mop.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

class MenuSearchResultEmptyViewHolder (val binding: SearchResultEmptyBinding?, adapter: FlexibleAdapter<*>)
    : FlexibleViewHolder(binding?.root, adapter) {

    /**
     * Does nothing when the binding is null.
     */
    fun bind() {
        binding?.run {
            // Replaces the root's layout params on every bind: full width, height wrapped to
            // content, an 80 dp top margin and a 64 dp bottom margin, each converted to pixels by
            // DimenUtils.
            emptyRoot.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                setMargins(0, DimenUtils.dpToPx(80), 0, DimenUtils.dpToPx(64))
            }

            setMessage(getLocalizedString(R.string.menu_search_result_no_product))
        }
    }
}
