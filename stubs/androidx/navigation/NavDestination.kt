/*
 * Stand-in for androidx.navigation:navigation-common (not served on Maven Central): one screen of a
 * navigation graph, with the id, label and fragment class read from the graph's XML, and the graph
 * that holds it as its parent.
 */
package androidx.navigation

open class NavDestination(val id: Int, val label: CharSequence?, val className: String?) {
    var parent: NavGraph? = null

    /** The destination's actions: action id to the id of the destination it leads to. */
    val actions = HashMap<Int, Int>()
}

/** The graph: its destinations by id and the one shown first. */
class NavGraph(id: Int, label: CharSequence?, val startDestination: Int) : NavDestination(id, label, null) {
    val nodes = LinkedHashMap<Int, NavDestination>()

    fun addDestination(destination: NavDestination) {
        destination.parent = this
        nodes[destination.id] = destination
    }

    fun findNode(id: Int): NavDestination? = if (id == this.id) this else nodes[id]
}
