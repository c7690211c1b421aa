/*
 * Runs the standard linear layout pass, but any exception it throws is logged and swallowed. The
 * layout pass then ends early instead of crashing the app.
 */
package com.jaldara.cn.drarovan.base.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int) : LinearLayoutManager(context, attrs,defStyleAttr,defStyleRes) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (e: java.lang.Exception) {
            // A null message is logged as empty text; the throwable is still passed, so the stack
            // trace is kept.
            Log.e("WrapContentLinearLayoutManager", e.message ?: "", e);
        }
    }
}
