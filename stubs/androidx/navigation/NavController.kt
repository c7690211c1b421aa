/*
 * Stand-in for androidx.navigation:navigation-runtime (not served on Maven Central): the controller
 * of a NavHostFragment. navigate(id) shows the destination's fragment in the host (each navigation
 * is a fragment transaction on the host's back stack), keeps its own back stack of destinations and
 * tells the destination listeners; popBackStack() goes back one entry.
 */
package androidx.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager

class NavController(private val fragmentManager: FragmentManager, private val containerId: Int) {

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)
    }

    var graph: NavGraph? = null
        private set

    private val backStack = ArrayDeque<NavDestination>()
    private val listeners = ArrayList<OnDestinationChangedListener>()

    val currentDestination: NavDestination?
        get() = backStack.lastOrNull()

    /** Sets the graph and shows its start destination. */
    fun setGraph(graph: NavGraph) {
        this.graph = graph
        backStack.clear()
        navigate(graph.startDestination, null, addToBackStack = false)
    }

    fun navigate(resId: Int) = navigate(resId, null)

    fun navigate(resId: Int, args: Bundle?) = navigate(resId, args, addToBackStack = true)

    private fun navigate(resId: Int, args: Bundle?, addToBackStack: Boolean) {
        // An action id of the current destination leads to the action's destination.
        val destination = graph?.findNode(currentDestination?.actions?.get(resId) ?: resId)
            ?: throw IllegalArgumentException("navigation destination ${resId} is unknown to this NavController")
        val className = destination.className
            ?: throw IllegalArgumentException("destination ${resId} names no fragment")
        val fragment = fragmentManager.fragmentFactory.instantiate(NavController::class.java.classLoader!!, className)
        fragment.arguments = args
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .setPrimaryNavigationFragment(fragment)
            .setReorderingAllowed(true)
        if (addToBackStack) transaction.addToBackStack(resId.toString())
        transaction.commit()
        backStack.addLast(destination)
        dispatchChanged(args)
    }

    /** Goes back to the previous destination; false when the start destination is showing. */
    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeLast()
        fragmentManager.popBackStack()
        dispatchChanged(null)
        return true
    }

    /** Up within this host's own back stack (the stand-in knows no parent task). */
    fun navigateUp(): Boolean = popBackStack()

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners.add(listener)
        currentDestination?.let { listener.onDestinationChanged(this, it, null) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners.remove(listener)
    }

    private fun dispatchChanged(args: Bundle?) {
        val destination = currentDestination ?: return
        for (listener in ArrayList(listeners)) {
            listener.onDestinationChanged(this, destination, args)
        }
    }
}

/** The NavController of the NavHostFragment whose view is (or holds) the view with this id. */
fun Activity.findNavController(viewId: Int): NavController = Navigation.findNavController(this, viewId)

object Navigation {
    @JvmStatic
    fun findNavController(activity: Activity, viewId: Int): NavController =
        findNavController(ActivityCompat.requireViewById<View>(activity, viewId))

    @JvmStatic
    fun findNavController(view: View): NavController {
        var current: View? = view
        while (current != null) {
            controllers[current]?.let { return it }
            current = current.parent as? View
        }
        throw IllegalStateException("View $view does not have a NavController set")
    }

    // The host views and their controllers (the library keeps the controller in a view tag).
    private val controllers = java.util.WeakHashMap<View, NavController>()

    @JvmStatic
    fun setViewNavController(view: View, controller: NavController) {
        controllers[view] = controller
    }
}
