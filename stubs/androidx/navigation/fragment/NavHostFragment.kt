/*
 * Stand-in for androidx.navigation:navigation-fragment (not served on Maven Central): the fragment
 * a layout names as its navigation host. It reads the graph named by its app:navGraph attribute,
 * shows the graph's destinations as child fragments in its own view (which keeps the fragment's id)
 * and gives that view its NavController for findNavController.
 */
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.Navigation

open class NavHostFragment : Fragment() {

    private var graphResId = 0
    private var navController: NavController? = null

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == "navGraph") graphResId = attrs.getAttributeResourceValue(i, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = NavController(childFragmentManager, id)
        navController = controller
        if (graphResId != 0) controller.setGraph(NavInflater(requireContext()).inflate(graphResId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FrameLayout(inflater.context)
        view.id = id
        navController?.let { Navigation.setViewNavController(view, it) }
        return view
    }
}

/** The NavController of the NavHostFragment that holds this fragment (navigation-fragment-ktx). */
fun Fragment.findNavController(): NavController = Navigation.findNavController(requireView())
