/*
 * Sends card-feed exposure and click analytics events for a home screen list.
 * addVisibilityListener maps a RecyclerView's visible positions to data indices, drops the first
 * and last rows, and passes each index to the supplied callback. onItemExposed and trackItemClick
 * build the same placement properties for one item and send them through trackEvent under the
 * exposure and click event names.
 */
package app.home.cardfeed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import o.x.a.u0.home.exposure.ExposureOperation
import app.exposure.trackVisiblePositions
import app.home.revamp.cardfeed.CardFeedPresentation
import o.x.a.home.revamp.exposure.BaseExposureTracker
import app.util2.intOrZero

class CardFeedTracker :
    BaseExposureTracker<List<CardFeedPresentation>>(ExposureOperation.CARD_FEED.value) {
    override fun addVisibilityListener(view: View, result: (Boolean, Int) -> Unit) {
        if (view == null) return
        val recyclerView = view as? RecyclerView ?: return
        // A missing adapter counts as zero items, so an empty list or one without an adapter gets
        // no position tracking.
        val itemCount = recyclerView.adapter?.itemCount.intOrZero()
        if (itemCount == 0) return
        recyclerView.trackVisiblePositions { position ->
            // With two or more items the first and last positions are not reported
            // and the remaining positions are shifted down by one.
            val isFooterOrHeader = position == 0 || position == itemCount - 1
            if (itemCount >= 2 && isFooterOrHeader) return@trackVisiblePositions
            // Example: with 5 items, positions 1 to 3 become indices 0 to 2. With a single item,
            // position 0 passes through as index 0.
            val pos = if (itemCount >= 2) position - 1 else position
            result(true, pos)
        }
    }

    /**
     * Whole-list exposure sends nothing, so only per-item exposure is reported.
     */
    override fun onExposed(data: List<CardFeedPresentation>) {}

    override fun onItemExposed(data: List<CardFeedPresentation>, index: Int) {
        // Indices at or past the data size send nothing, so adapter rows without matching data are
        // ignored.
        if (data.isNotEmpty() && index < data.size) {
            val cardFeedName = data[index].cardFeed.cardFeedName
            val contentId = data[index].cardFeed.contentId
            // Map addition lets later entries win, so the fixed keys override same-named keys from
            // saBase, and saBase overrides preScreenProperties. SEQUENCE is one-based, so index 0
            // reports 1.
            trackEvent(
                "OPERATIONAL_PLACEMENT_EXPO",
                preScreenProperties + (data.getOrNull(index)?.cardFeed?.saBase ?: emptyMap()) + mapOf(
                    "ELEMENT_ID" to "",
                    "ELEMENT_TYPE" to "CARDFEED",
                    "ELEMENT_NAME" to cardFeedName.orEmpty(),
                    "CAMPAIGN_ID" to "",
                    "CAMPAIGN_NAME" to "",
                    "CONTENT_ID" to contentId.orEmpty(),
                    "SEQUENCE" to index + 1,
                )
            )
        }
    }

    /**
     * Sends the same properties as the exposure event plus the action fields, with ACTION_TYPE set
     * to CLICK.
     */
    fun trackItemClick(index: Int, data: CardFeedPresentation) {
        val cardFeedName = data.cardFeed.cardFeedName
        val contentId = data.cardFeed.contentId
        trackEvent(
            "OPERATIONAL_PLACEMENT_ACTION",
            preScreenProperties + (data.cardFeed.saBase ?: emptyMap()) + mapOf(
                "ELEMENT_ID" to "",
                "ELEMENT_TYPE" to "CARDFEED",
                "ELEMENT_NAME" to cardFeedName.orEmpty(),
                "CAMPAIGN_ID" to "",
                "CAMPAIGN_NAME" to "",
                "CONTENT_ID" to contentId.orEmpty(),
                "SEQUENCE" to index + 1,
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "",
                "ACTION_ELEMENT_NAME" to "",
                "ACTION_TYPE" to "CLICK",
            )
        )
    }
}
