/*
 * Renders a titled carousel of group commodities. getContentView inflates the layout and stores
 * its root. bind rebinds it, sets up the title row, loads the carousel background onto the
 * RecyclerView and installs a ChooseAdapter over the commodity list. The list is built fresh on
 * each bind, with an optional fixed-title entry placed ahead of the server commodities.
 * getContentView must run before bind, because widgetView is lateinit.
 */
package app.ecommerce.home.widgets

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.carousel.ChooseAdapter
import app.logging.Logger
import app.pay.view.ViewVisibilityUtils
import app.ecommerce.databinding.ECommerceListContentBinding
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel

class GroupCarouselWidget(parent: ViewGroup) : WidgetBase<ECommerceAllWidget?>() {
    private val parentContainer = parent

    override fun bind(widget: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {
        val binding = DataBindingUtil.bind<ECommerceListContentBinding>(widgetView)
        val model = (widgetModelWrapper.model as? ECommerceAllWidget) ?: return

        if (binding == null) {
            return
        }

        // The title row is set up first and is still set up when the carousel is missing; in that
        // case bindCommodities returns without setting an adapter.
        bindTitle(binding, model)
        val contentRecyclerView = binding.recyclerView
        val unitPriceBackground =
            GroupCarouselImageTarget(
                binding,
                contentRecyclerView
            )
        Glide.with(binding.recyclerView)
            .load(model.content?.carousel?.bgCover)
            .into(unitPriceBackground)

        // A new empty list is passed each time, so entries from an earlier bind are not carried
        // over.
        bindCommodities(binding.recyclerView, arrayListOf(), model)

    }

    private fun bindCommodities(
        view: androidx.recyclerview.widget.RecyclerView,
        commodities: ArrayList<ECommerceGroupCarouselCommodityModel>,
        model: ECommerceAllWidget
    ) {
        // Without carousel content, the adapter is left as it was.
        val act = model.content?.carousel ?: return
        // A header entry is added only when fixTitleShow is 1 and fixTitle has text. For example,
        // fixTitle "Hot" with three commodities yields four items, with the header first.
        if (act.fixTitleShow == 1) {
            if (!act.fixTitle.isNullOrEmpty()) {
                commodities.add(
                    ECommerceGroupCarouselCommodityModel(
                        act.fixTitle,
                        act.fixTitleShow,
                        act.fixTitleColor
                    )
                )
            }
        }
        // A null commodity list adds nothing, so the adapter may receive only the header or an
        // empty list.
        commodities.addAll(act.commodities ?: listOf())
        // The adapter also receives the fixed title (empty when absent), the widget id, the main
        // title and a one-based position, such as "1" for sequence 0 or null.
        view.adapter = ChooseAdapter(
            act.typeLabelShow,
            act.fixTitle ?: "",
            model.id.toString(),
            view,
            commodities,
            model.content?.title?.mainTitle ?: "",
            "${(model.sequence ?: 0) + 1}"
        )
    }

    private fun bindTitle(
        binding: ECommerceListContentBinding,
        model: ECommerceAllWidget
    ) {
        // With no title model the whole title row is hidden; otherwise the row is passed to
        // setVisible with true before its children are set.
        if (model.content?.title != null) {
            binding.layoutTitle.run {
                ViewVisibilityUtils.setVisible(this, true)
                model.content?.title?.run {
                    findViewById<AppCompatTextView>(R.id.tv_title).visibility =
                        if (mainTitleShow == 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    findViewById<AppCompatTextView>(R.id.tv_title).text = mainTitle
                    findViewById<AppCompatTextView>(R.id.tv_subtitle).visibility =
                        if (subTitleShow == 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    findViewById<AppCompatTextView>(R.id.tv_subtitle).text = subTitle
                    // The divider shows only when both the main title and the subtitle are shown.
                    findViewById<AppCompatTextView>(R.id.tv_line).visibility =
                        if (mainTitleShow == 1 && subTitleShow == 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        } else {
            binding.layoutTitle.visibility = View.GONE
        }
    }

    override fun getContentView(parent: ViewGroup): View {
        widgetView = DataBindingUtil.inflate<ECommerceListContentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_choose_group,
            parent,
            false
        ).root
        widgetView.tag = "GroupCarousel"
        return widgetView
    }

    private lateinit var widgetView: View

    /**
     * Sets the loaded drawable as the RecyclerView background. Failures and clears replace it
     * with the given error or placeholder drawable.
     */
    class GroupCarouselImageTarget(
        private val binding: ECommerceListContentBinding,
        view: RecyclerView
    ) :
        CustomViewTarget<RecyclerView, Drawable>(view) {
        /**
         * Glide calls this when the request is cleared, for example when the target starts a new
         * load.
         */
        override fun onResourceCleared(placeholder: Drawable?) {
            binding.recyclerView.background = placeholder
            Logger.baseInfo("")
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            binding.recyclerView.run {
                setBackgroundDrawable(resource)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.recyclerView.background = errorDrawable
            Logger.baseInfo("")
        }
    }
}
