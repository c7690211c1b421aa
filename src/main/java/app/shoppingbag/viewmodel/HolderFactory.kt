package app.shoppingbag.viewmodel

import android.view.ViewGroup
import com.jaldara.cn.drarovan.base.view.ScrollableLabelView

/**
 * Function object that delegates holder creation for the given parent and view type to
 * scrollableLabelView.
 */
class HolderFactory(private val scrollableLabelView: ScrollableLabelView) : Function2<ViewGroup, Int, LabelViewHolder> {
    override fun invoke(p1: ViewGroup, p2: Int): LabelViewHolder {
        return createHolder(p1, p2)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        return scrollableLabelView.createViewHolder(parent, viewType)
    }
}
