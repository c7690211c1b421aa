/*
 * Stand-in for androidx.navigation:navigation-ui (not served on Maven Central): a menu item whose
 * id is a destination of the graph navigates there.
 */
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController

fun MenuItem.onNavDestinationSelected(navController: NavController): Boolean =
    try {
        navController.navigate(itemId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
