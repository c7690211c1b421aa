/*
 * Serves a fixed list of fragments to a pager: each page position indexes the list, and the page
 * count is the list size.
 */
package app.login.signin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class FragmentListPagerAdapter(
  private val fragments: List<Fragment>,
  fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  override fun getCount(): Int {
    return fragments.size
  }
}
