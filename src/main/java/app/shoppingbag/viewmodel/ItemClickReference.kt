/*
 * Exposes ScrollableLabelView.bindViewHolder as a (position, holder) function; invoke and
 * dispatchItemClick both pass their arguments straight through to it.
 */
package app.shoppingbag.viewmodel

import com.jaldara.cn.drarovan.base.view.ScrollableLabelView

class ItemClickReference<T>(private val scrollableLabelView: ScrollableLabelView<T>) : Function2<Int, BaseViewHolder2<T>, Unit> {
    override fun invoke(p1: Int, p2: BaseViewHolder2<T>) {
        dispatchItemClick(p1, p2)
    }

    fun dispatchItemClick(position: Int, holder: BaseViewHolder2<T>) {
        scrollableLabelView.bindViewHolder(position, holder)
    }
}
