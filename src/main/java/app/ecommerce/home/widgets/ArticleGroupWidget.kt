/*
 * Renders one home-page widget as a titled horizontal list. getContentView inflates
 * item_startstyle_group and keeps its root in widgetView; bind later attaches a data binding to
 * that same root, fills the title block and sets the list adapter. The adapter gets the whole
 * widget as its only item. getContentView must run before bind, because widgetView is lateinit and
 * reading it earlier throws.
 */
package app.ecommerce.home.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.ecommerce.carousel.CommodityCarouselAdapter
import app.ecommerce.databinding.RecyclerContentBinding as ItemStartstyleGroupBinding
import app.pay.view.ViewVisibilityUtils
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget

class ArticleGroupWidget(private val parentView: ViewGroup) : WidgetBase<ECommerceAllWidget?>() {
    private lateinit var widgetView: View

    override fun bind(data: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {
        val contentBinding = bindContent()
        // The widget comes from widgetModelWrapper.model, not from the data argument. If that
        // model is not an ECommerceAllWidget, or no binding could be attached, nothing is rebound
        // and the view keeps its earlier content.
        val widget = widgetModelWrapper.model as? ECommerceAllWidget
        if (widget != null && contentBinding != null) {
            bindTitle(contentBinding, widget)
            setupRecycler(contentBinding, widget)
        }
    }

    private fun setupRecycler(itemBinding: ItemStartstyleGroupBinding, widget: ECommerceAllWidget) {

        // The adapter receives a one-element list holding the widget itself. mPos is one-based
        // text, so sequence 4 gives "5" and a null sequence gives "1"; a missing main title
        // becomes an empty name.
        itemBinding.rvContent.adapter = CommodityCarouselAdapter(
            mRecyclerView = itemBinding.rvContent,
            id = widget.id.toString(),
            mData = listOf(widget),
            mPos = ((widget.sequence ?: 0) +1).toString(),
            mName = widget.content?.title?.mainTitle ?: ""
        )

    }

    private fun bindTitle(bind: ItemStartstyleGroupBinding, widget: ECommerceAllWidget) {
        //bind title
        if (widget.content?.title != null) {
            val includeBinding = bind.layoutTitle
            ViewVisibilityUtils.setVisible(includeBinding, true)
            widget.content?.title?.apply {
                // Each text view is shown only when its flag is exactly 1; any other value,
                // including null, hides it.
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_title).visibility =
                    if (mainTitleShow == 1) View.VISIBLE else View.GONE
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_title).text = mainTitle
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility =
                    if (subTitleShow == 1) View.VISIBLE else View.GONE
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_subtitle).text = subTitle
                // The divider shows only when both the main title and the subtitle are shown.
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_line).visibility =
                    if (mainTitleShow == 1 && subTitleShow == 1) View.VISIBLE else View.GONE
            }
        } else {
            // With no title, the whole included header is hidden rather than left with stale text.
            bind.layoutTitle.visibility = View.GONE
        }

    }

    private fun bindContent(): ItemStartstyleGroupBinding? {
        // DataBindingUtil.bind returns the binding already attached to this root, or creates one;
        // it gives null if the view is not a data-binding layout root.
        return DataBindingUtil.bind<ItemStartstyleGroupBinding>(widgetView)
    }

    override fun getContentView(parent: ViewGroup): View {
        val view = DataBindingUtil.inflate<ItemStartstyleGroupBinding>(LayoutInflater.from(parent.context), R.layout.item_startstyle_group, parent, false).root
        widgetView = view
        widgetView.tag = "Article"
        return widgetView
    }

}
