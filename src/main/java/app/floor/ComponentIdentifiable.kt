package app.floor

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
}
