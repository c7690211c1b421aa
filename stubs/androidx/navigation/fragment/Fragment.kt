/*
 * Stand-in for androidx.navigation:navigation-fragment-ktx 2.3.5 (not served on Maven Central; the
 * Java artifacts navigation-common/-runtime/-fragment/-ui 2.3.5 are, and are in the pom): the
 * extension that finds the NavController of the NavHostFragment holding this fragment.
 */
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
