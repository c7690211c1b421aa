package com.jaldara.cn.core.util

import androidx.recyclerview.widget.RecyclerView
import android.util.SparseArray
import android.view.View

/** Row holder of the mini-promotion lists, on androidx's RecyclerView (their layouts inflate it). */
class RecyclerHolder(private val root: View) : RecyclerView.ViewHolder(root) {
  private val cache = SparseArray<View>()

  /**
   * Each id is looked up once and then cached. The cast to T is unchecked.
   */
  fun <T: View> getView(id: Int) : T {
    return cache.get(id) as? T ?: root.findViewById<T>(id).apply {
      cache.put(id, this)
    } as T
  }
}
