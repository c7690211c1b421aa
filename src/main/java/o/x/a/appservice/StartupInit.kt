/*
 * Interface whose companion begin property references InstanceHolder during companion
 * initialization, then always holds true.
 */
package o.x.a.appservice

interface StartupInit {
    fun hasUnCheckedSignInPromotionConfigs(): Boolean

    companion object {
        // Touching InstanceHolder forces its initialization
        val begin: Boolean = run {
            val startupInit = InstanceHolder
            true
        }
    }
    object InstanceHolder
}
