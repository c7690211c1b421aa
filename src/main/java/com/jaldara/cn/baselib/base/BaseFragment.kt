/*
 * Base fragment with an RxJava container cleared in onDestroy and LiveData helpers scoped to
 * viewLifecycleOwner. startFragment shows or adds a fragment in a container while hiding the one
 * currently there.
 */
package com.jaldara.cn.baselib.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import app.analytics.tracking.AnalyticsContext
import app.util2.observe
import app.util2.observeNonNull
import io.reactivex.disposables.CompositeDisposable
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

/**
 * This is the base class of Fragment which manages disposables along the fragment lifecycle.
 *
 */
abstract class BaseFragment : Fragment(), AnalyticsContext {
  override val commonProperty: CommonProperty = CommonProperty()

  fun addLifecycleObservers(vararg observers: LifecycleObserver) {
    observers.forEach { lifecycle.addObserver(it) }
  }

  /**
   * Created on first access, so onDestroy creates it even if nothing was ever added.
   */
  val onDestroyDisposables: CompositeDisposable by lazy { CompositeDisposable() }

  override fun onDestroy() {
    super.onDestroy()
    onDestroyDisposables.clear()
  }

  fun removeLifecycleObservers(vararg observers: LifecycleObserver) {
    observers.forEach { lifecycle.removeObserver(it) }
  }

  fun startFragment(containerId: Int, toFragment: Fragment) {
    fragmentManager?.also { manager ->
      val fromFragment = manager.findFragmentById(containerId)
      // The class simple name is used as the tag, so no second fragment of the same class is added
      // while one with that tag exists.
      if (manager.findFragmentByTag(toFragment::class.java.simpleName) != null) {
        return
      }
      if (toFragment.isAdded) manager
          .beginTransaction()
          .show(toFragment)
          .hide(fromFragment!!)
          .commit()
      else manager
          .beginTransaction()
          .add(containerId, toFragment, toFragment::class.java.simpleName)
          .hide(fromFragment!!)
          .addToBackStack(toFragment::class.java.simpleName)
          .commit()
    }
  }

  fun <T> LiveData<T>.observe(block: (T) -> Unit) {
    // viewLifecycleOwner ties observation to the fragment's view rather than to the fragment
    // itself.
    observe(viewLifecycleOwner, block)
  }

  fun <T> LiveData<T?>.observeNonNull(block: (T) -> Unit) {
    observeNonNull(viewLifecycleOwner) { it?.let(block) }
  }
}
