/*
 * A plain holder for a TierRightView that adds no fields of its own.
 */
package com.jaldara.cn.ui.account.libra

import androidx.recyclerview.widget.RecyclerView
import android.view.View

class TierRightViewHolder(tierRightView: View) : RecyclerView.ViewHolder(tierRightView)
