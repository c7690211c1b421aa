/*
 * An interface for a source of tabs: a count, a title and subtitle for each position, creation and
 * binding of tab views, and adding or removing data observers so changes can be followed.
 */
package com.jaldara.cn.core.custom.base

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

interface TabHandler {
    fun getTabCount(): Int
    fun getTabTitle(position: Int): CharSequence
    fun getSubTabTitle(position: Int): CharSequence
    fun newTabView(parent: ViewGroup):View
    fun onBindTabView(view: View, position: Int)
    fun registerDataSetObserver(observer: RecyclerView.AdapterDataObserver)
    fun unregisterDataSetObserver(observer: RecyclerView.AdapterDataObserver)
}
