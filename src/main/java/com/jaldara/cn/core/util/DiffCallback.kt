/*
 * Compares two item lists for DiffUtil, using equals both for identity and for contents. An item
 * whose equals result changes is reported as a removal plus an insertion, never as a change in
 * place.
 */
package com.jaldara.cn.core.util

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<out T>(private val olds: List<T>, private val news: List<T>): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return olds[oldItemPosition] == news[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return olds.size
    }

    override fun getNewListSize(): Int {
        return news.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return olds[oldItemPosition] == news[newItemPosition]
    }
}
