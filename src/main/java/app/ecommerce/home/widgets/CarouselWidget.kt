/*
 * Renders one home-page widget as a titled carousel of commodities. getContentView inflates
 * item_weekly_group and keeps its root in widgetView; bind attaches a data binding to that root,
 * fills the title block and sets the list adapter. Unlike the article group, the adapter gets the
 * carousel's commodities list instead of the widget itself, plus the carousel's typeLabelShow as
 * sectionIndex. getContentView must run before bind, since widgetView is lateinit.
 */
package app.ecommerce.home.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.ecommerce.carousel.ECommerceGroupCarouselAdapter
import app.ecommerce.databinding.ContentListBinding as ItemWeeklyGroupBinding
import app.pay.view.ViewVisibilityUtils
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget

class CarouselWidget(private val parentView: ViewGroup) : WidgetBase<ECommerceAllWidget?>() {
    private lateinit var widgetView: View

    override fun bind(data: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {
        val contentBinding = bindContent()
        // The model is read from the wrapper. A model of another type, or a root with no binding,
        // skips both the title and the list.
        val widget = widgetModelWrapper.model as? ECommerceAllWidget
        if (widget != null && contentBinding != null) {
            bindTitle(contentBinding, widget)
            setupRecycler(contentBinding, widget)
        }
    }

    private fun setupRecycler(itemBinding: ItemWeeklyGroupBinding, widget: ECommerceAllWidget) {

        // When content, the carousel or its commodities is null, no adapter is set, so the list
        // keeps whatever adapter it already had.
        widget?.content?.carousel?.commodities?.apply {
            // mPos is the sequence plus one as text: sequence 2 gives "3", and a null sequence
            // gives "1". A null typeLabelShow is passed on as null.
            itemBinding.rvContent.adapter = ECommerceGroupCarouselAdapter(
                sectionIndex = widget.content?.carousel?.typeLabelShow,
                mRecyclerView = itemBinding.rvContent,
                id = widget.id.toString(),
                mData = this,
                mPos = (( widget.sequence?:0).inc()).toString(),
                mTitle = widget?.content?.title?.mainTitle ?: ""
            )
        }
    }

    private fun bindTitle(bind: ItemWeeklyGroupBinding, widget: ECommerceAllWidget) {
        //bind title
        if(widget.content?.title!=null) {
            val includeBinding = bind.layoutTitle
            ViewVisibilityUtils.setVisible(includeBinding, true)
            widget.content?.title?.apply {
                // The title and the subtitle are each visible only when their show flag equals 1.
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_title).visibility =
                    if (mainTitleShow == 1) View.VISIBLE else View.GONE
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_title).text = mainTitle
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility =
                    if (subTitleShow == 1) View.VISIBLE else View.GONE
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_subtitle).text = subTitle
                // The separator needs both flags to be 1; if either part is hidden, the line is
                // hidden too.
                includeBinding.findViewById<AppCompatTextView>(R.id.tv_line).visibility =
                    if (mainTitleShow == 1 && subTitleShow == 1) View.VISIBLE else View.GONE
            }
        }else{
            // A widget without a title hides the whole header layout.
            bind.layoutTitle.visibility = View.GONE
        }

    }

    private fun bindContent(): ItemWeeklyGroupBinding? {
        // This reuses the binding already attached to widgetView, or returns null when the root
        // has none and cannot get one.
        return DataBindingUtil.bind<ItemWeeklyGroupBinding>(widgetView)
    }

    override fun getContentView(parent: ViewGroup): View {
        val view = DataBindingUtil.inflate<ItemWeeklyGroupBinding>(LayoutInflater.from(parent.context), R.layout.item_weekly_group, parent, false).root
        widgetView = view
        widgetView.tag = "Carousel"
        return widgetView
    }

}
