package app.floor

import android.view.ViewGroup

/**
 * A component that can be identified explicitly by its [getComponentID].
 */
interface ComponentIdentifiable {
    /**
     * @return unique [String] of the identifiable object
     */
    fun getComponentID(): String

    /**
     * Hash of the component, derived from its [getComponentID]
     */
    fun hashComponent(): Int {
        // Equal IDs always give equal hashes; different IDs may still collide.
        return getComponentID().hashCode()
    }

    /**
     * View type of this component's rows in a floor list, its [hashComponent].
     */
    fun getViewType(): Int = hashComponent()

    /**
     * Creates the view holder that shows this component's floors.
     */
    fun getViewHolder(parent: ViewGroup): FloorViewHolder<*>?
}
