/*
 * Two-Boolean callback that applies tag filter state to the explore-store screen. When the first
 * flag is true, it rebuilds the view model's keyword list from the checked special tags that have
 * a code. It then reloads stores at the decorator's current position, passing whether any keyword
 * remains. The second flag picks the title colour and triangle drawable that show the tag panel as
 * checked or not. Every view and view-model access goes through the activity obtained from the
 * decorator.
 */
package com.jaldara.cn.obletor.home.ui

import app.util2.getDrawableCompat
import com.jaldara.cn.obletor.R

class FilterStateHandler(private val decorator: ExploreStoreLocatorDecorator):
    Function2<Boolean, Boolean, Unit> {
    private fun updateTagFilterUi(tagFilterChanged: Boolean, tagPanelChecked: Boolean) {
        if (tagFilterChanged) {
            // Clearing first keeps tags that are no longer checked out of the list, and with no
            // checked tags the list stays empty.
            ExploreStoreLocatorDecorator.getActivityFor(decorator).viewModel.keywords.clear()
            ExploreStoreLocatorDecorator.getActivityFor(decorator).viewModel.specialTags?.tags?.forEach { tag ->
                if (tag.check) {
                    // A checked tag with a null code adds nothing.
                    tag.code?.apply {
                        ExploreStoreLocatorDecorator.getActivityFor(decorator).viewModel.keywords.add(this)
                    }
                }
            }
            ExploreStoreLocatorDecorator.refreshStoresAt(
                decorator,
                decorator.currentLatLng,
                ExploreStoreLocatorDecorator.getActivityFor(decorator).viewModel.hasKeywords()
            )
        }

        // This styling runs on every call, even when the tag filter did not change.
        if (tagPanelChecked) {
            ExploreStoreLocatorDecorator.getActivityFor(decorator).binding.titleText.setTextColor(ExploreStoreLocatorDecorator.getActivityFor(decorator).getColor(R.color.green_00754A))
            ExploreStoreLocatorDecorator.getActivityFor(decorator).binding.statusText.background =
                    R.drawable.icon_triangle_select.getDrawableCompat()
        } else {
            ExploreStoreLocatorDecorator.getActivityFor(decorator).binding.titleText.setTextColor(ExploreStoreLocatorDecorator.getActivityFor(decorator).getColor(R.color.black_1f1f1f))
            ExploreStoreLocatorDecorator.getActivityFor(decorator).binding.statusText.background =
                    R.drawable.icon_triangle_normal.getDrawableCompat()
        }
    }

    override fun invoke(p1: Boolean, p2: Boolean) {
        updateTagFilterUi(p1, p2)
    }
}
