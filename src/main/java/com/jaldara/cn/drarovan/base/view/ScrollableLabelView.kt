/*
 * An abstract horizontal list whose adapter forwards view holder creation and binding to the
 * subclass's createViewHolder and bindViewHolder. setData hands the list to that adapter.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shoppingbag.viewmodel.BaseViewHolder2
import app.shoppingbag.viewmodel.ItemAdapter

abstract class ScrollableLabelView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Created in a field initializer so that init can attach it. The lambdas reach the overrides
     * defined by subclasses.
     */
    val labelAdapter: ItemAdapter<T> = ItemAdapter(
        { position, holder -> bindViewHolder(position, holder) },
        { parent, viewType -> createViewHolder(parent, viewType) }
    )

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = labelAdapter
    }

    open fun setData(list: List<T>) {
        labelAdapter.data = list
    }

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<T>

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun bindViewHolder(position: Int, holder: BaseViewHolder2<T>) {}
}
