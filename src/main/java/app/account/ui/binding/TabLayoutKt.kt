/*
 * Installs one tab-selected listener on a TabLayout and caches it in the view's tag, so repeated
 * binding calls reuse it instead of adding more.
 */
package app.account.ui.binding

import com.google.android.material.tabs.TabLayout

fun TabLayout.setOnTabSelected(onSelected: (tab: TabLayout.Tab) -> Unit) {
    // When the tag already holds a listener, it is reused as is and keeps calling the callback it
    // was first created with.
    val listener: TabLayout.OnTabSelectedListener = tag as? TabLayout.OnTabSelectedListener
        ?: object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                onSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        }
    tag = listener
    // Removing before adding leaves exactly one registration of this listener.
    removeOnTabSelectedListener(listener)
    addOnTabSelectedListener(listener)
}
