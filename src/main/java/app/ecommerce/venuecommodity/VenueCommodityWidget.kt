/*
 * Widget that shows a venue's commodities as a grid and reports one exposure event when the grid
 * is filled. getContentView must run before bind: it inflates the layout and keeps the root in
 * widgetView, which bind then re-binds. bind reads the model from the wrapper, installs a
 * CommodityCarouselAdapter whose grid span comes from numsPerRow, and calls ECommerceTracker with
 * arguments chosen by the type of the current activity. A missing view, activity, venueCommodity
 * or commodity list leaves the grid untouched and skips tracking.
 */
package app.ecommerce.venuecommodity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.RecyclerListBinding3 as CommerceEventSinglegoodLayoutBinding
import ecommerce.injection.event.CommodityCarouselAdapter
import app.ecommerce.util2.ECommerceTracker
import app.util2.intOrZero
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.event.ECommerceEventActivity
import com.jaldara.cn.ecommerce.ui.event.ECommercePickupEventActivity

class VenueCommodityWidget(parent: ViewGroup) : WidgetBase<ECommerceAllWidget?>() {

    private val parentView: ViewGroup

    /**
     * This is set only by getContentView. If bind runs before it, reading this property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widgetView: View

    init {
        this.parentView = parent
    }

    override fun bind(widget: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {

        // This reuses the binding of the view inflated in getContentView instead of inflating a
        // new one.
        val view = DataBindingUtil.bind<CommerceEventSinglegoodLayoutBinding>(widgetView)
        // The model comes from the wrapper rather than the widget parameter, and any model that is
        // not an ECommerceAllWidget ends bind here.
        val model = widgetModelWrapper.model as? ECommerceAllWidget ?: return

        if (view != null) {
            // The current activity is needed as the Context for the GridLayoutManager, so a null
            // activity means nothing is drawn.
            val activity = ECommerceEntry.getInstance().app.getCurrentBaseActivity()
            if (activity != null && model.content?.venueCommodity != null) {

                val commodities = model.content?.venueCommodity?.commodities
                // A null or empty list keeps whatever adapter the recycler view already had.
                if(!commodities.isNullOrEmpty()){
                    // numsPerRow falls back to 1 here and in the grid span below. For example, a
                    // null value gives a single-column list.
                    view.recyclerView.adapter = CommodityCarouselAdapter(
                        model.content?.venueCommodity?.commodities!!
                        ,
                        eventHandler,
                        model.content?.venueCommodity?.numsPerRow ?: 1 ,
                        model.id.toString()
                    )

                    //修改一行显示的数量
                    view.recyclerView.layoutManager =
                        GridLayoutManager(activity, model.content?.venueCommodity?.numsPerRow ?:1)

                    // This is a second lookup of the current activity, through MainApplication
                    // instead of ECommerceEntry. It decides which tracking call runs.
                    val currentBaseActivity = MainApplication.getInstance().getCurrentBaseActivity()

                    if (currentBaseActivity != null) {
                        // Event activities are tracked with a new empty ECommerceStore and the
                        // extra "EC_MOD" argument.
                        if(currentBaseActivity is ECommerceEventActivity){
                            ECommerceTracker.trackComponentExpo(currentBaseActivity,
                                ECommerceStore(), currentBaseActivity.basicVenue,
                                currentBaseActivity.getRowLabel((model.content?.venueCommodity?.numsPerRow.intOrZero())),1,model.id.toString(),"商品组件","EC_MOD")
                        }else{
                            // Every other activity must be an ECommercePickupEventActivity,
                            // because the cast throws ClassCastException for any other type. That
                            // activity supplies its own store.
                            ECommerceTracker.trackComponentExpo(currentBaseActivity,
                                (currentBaseActivity as ECommercePickupEventActivity).store, currentBaseActivity.basicVenue,
                                currentBaseActivity.getRowLabel((model.content?.venueCommodity?.numsPerRow.intOrZero())),1,model.id.toString(),"商品组件")
                        }
                    }
                }
            }
        }
    }

    override fun getContentView(parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<CommerceEventSinglegoodLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.commerce_event_singlegood_layout, parent, false
        )
        widgetView = binding.root
        // The tag is the same string as the componentID of VenueCommodityProvider.
        widgetView.tag = "VenueCommodity"
        return widgetView
    }
}
