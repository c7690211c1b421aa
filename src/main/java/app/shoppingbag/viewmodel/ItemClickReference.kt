package app.shoppingbag.viewmodel

import com.jaldara.cn.drarovan.base.view.ScrollableLabelView

/**
 * Function object forwarding (position, holder) clicks to scrollableLabelView.onItemClick.
 */
class ItemClickReference(private val scrollableLabelView: ScrollableLabelView) : Function2<Int, LabelViewHolder, Unit> {
    override fun invoke(p1: Int, p2: LabelViewHolder) {
        dispatchItemClick(p1, p2)
    }

    fun dispatchItemClick(position: Int, holder: LabelViewHolder) {
        scrollableLabelView.onItemClick(position, holder)
    }
}
