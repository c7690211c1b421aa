/*
 * Stand-in for androidx.navigation:navigation-ui-ktx 2.3.5 (not served on Maven Central; the Java
 * artifact navigation-ui 2.3.5 is, and is in the pom): a menu item whose id is a destination of the
 * graph navigates there.
 */
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController

fun MenuItem.onNavDestinationSelected(navController: NavController): Boolean =
    NavigationUI.onNavDestinationSelected(this, navController)
