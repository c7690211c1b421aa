/*
 * Lets a ScrollableLabelView's createViewHolder be passed as a (parent, viewType) function; invoke
 * and createHolder both forward their arguments to it unchanged.
 */
package app.shoppingbag.viewmodel

import android.view.ViewGroup
import com.jaldara.cn.drarovan.base.view.ScrollableLabelView

class HolderFactory<T>(private val scrollableLabelView: ScrollableLabelView<T>) : Function2<ViewGroup, Int, BaseViewHolder2<T>> {
    override fun invoke(p1: ViewGroup, p2: Int): BaseViewHolder2<T> {
        return createHolder(p1, p2)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<T> {
        return scrollableLabelView.createViewHolder(parent, viewType)
    }
}
