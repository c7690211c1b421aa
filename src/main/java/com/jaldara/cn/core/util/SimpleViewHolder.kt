/*
 * Holds a data-binding object alongside its RecyclerView row view.
 */
package com.jaldara.cn.core.util

import androidx.recyclerview.widget.RecyclerView
import android.view.View

class SimpleViewHolder<out B>(view: View, val dataBinding: B) : RecyclerView.ViewHolder(view)
