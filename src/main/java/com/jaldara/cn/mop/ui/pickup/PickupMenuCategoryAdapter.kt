/*
 * Shows a pickup menu as a sectioned product list paired with vertical tabs, where each
 * subcategory is both one tab and one list section. setData flattens the categories' subcategories
 * into mSubCategories, and every count, title and item lookup reads from that list by position, so
 * nothing renders until setData has run. Each section has a header row with the subcategory name
 * and product count, followed by one row per product. Tapping a product row or its button opens
 * the product screen.
 */
package com.jaldara.cn.mop.ui.pickup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupMenuCategoryModel
import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.common.model.mop.PickupMenuSubcategoryModel
import com.jaldara.cn.common.util.getPriceStringWithSymbol
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.base.TabViewTabAdapter
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.loadDeliveryMenuBeverageImage
import com.jaldara.cn.core.util.onNoDoubleClick

/**
 * mData defaults to a new empty list; if a list is passed in, setData clears and refills that same
 * list.
 */
class PickupMenuCategoryAdapter(
    private val mActivity: PickupActivity,
    private val mDataManager: DataManager,
    private val mData : MutableList<PickupMenuCategoryModel> = mutableListOf()
) : TabViewTabAdapter<PickupMenuProductModel, PickupMenuCategoryAdapter.TitleViewHolder, PickupMenuCategoryAdapter.SubViewHolder>(),
    NavigationProvider, ProgressOverlayProvider{

    /**
     * Flattened subcategories in category order; a section position and a tab position are both
     * indexes into this list, and only setData rebuilds it.
     */
    private val mSubCategories = mutableListOf<PickupMenuSubcategoryModel>()

    override fun onCreateTitleViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_pickup_menu_title, parent, false)
        return TitleViewHolder(view)
    }

    override fun onCreateSubViewHolder(parent: ViewGroup, viewType: Int): SubViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_pickup_menu_sub, parent, false)
        return SubViewHolder(view)
    }

    /**
     * The header uses the subcategory name, not its title; a subcategory named "Coffee" with 3
     * products shows "Coffee (3)".
     */
    @SuppressLint("SetTextI18n")
    override fun onBindTitleViewHolder(viewHolder: TitleViewHolder, position: Int) {
        val title = getSubTabTitle(position)
        val size = getSubItemCount(position)
        viewHolder.title.setText("$title ($size)")
    }

    override fun onBindSubViewHolder(viewHolder: SubViewHolder, position: Int, subPosition: Int) {
        val item = getSubItem(position, subPosition)
        // TextUtils.isEmpty is true for both null and "", so either case falls back to productId;
        // the chosen id is the one captured by the click handlers below.
        val itemId = if (TextUtils.isEmpty(item.id)) item.productId else item.id
        val itemName = if(TextUtils.isEmpty(item.name)) item.categoryName else item.name
        viewHolder.id = itemId
        viewHolder.name.text = itemName
        viewHolder.price.text = getPriceStringWithSymbol(item.price)
        // Every bound field is set on every bind, including an empty recipe and hidden flags, so a
        // recycled row never keeps the previous product's values.
        viewHolder.recipe.text = item.defaultAttr ?: ""
        viewHolder.newFlag.visibility = if (item.isNew()) View.VISIBLE else View.GONE
        mActivity.picasso.loadDeliveryMenuBeverageImage(
            item.defaultImage,
            item.type,
            viewHolder.image,
            item.stockAvailable()
        )

        // The unavailable label is visible only when stock is not available, and its text is set
        // only then, from a string resource the model picks.
        viewHolder.unavailableNow.visibility = if (item.stockAvailable()) View.GONE else View.VISIBLE
        if(!item.stockAvailable()){
            viewHolder.unavailableNow.text = mActivity.getString(item.getUnavailableReasonWithImage())
        }


        // The button opens the product in ADD mode, while a tap anywhere else on the row opens it
        // in VIEW mode; both open it from the menu category.
        viewHolder.fab.onNoDoubleClick {
            goToPickupProduct(mActivity, itemId, PickupProductActivity.ProductMode.ADD.value, PickupProductActivity.Category.MENU, null, null, 0)
        }

        viewHolder.itemView.onNoDoubleClick {
            goToPickupProduct(mActivity, itemId, PickupProductActivity.ProductMode.VIEW.value, PickupProductActivity.Category.MENU, null, null, 0)
        }
    }

    /**
     * Returns the products of the subcategory at this position; a position past the end of
     * mSubCategories throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): List<PickupMenuProductModel> {
        return mSubCategories[position].products
    }

    override fun getSubItem(parentPosition: Int, subPosition: Int): PickupMenuProductModel {
        return getItem(parentPosition)[subPosition]
    }

    override fun getItemCount(): Int {
        return mSubCategories.size
    }

    override fun getSubItemCount(parentPosition: Int): Int {
        return getItem(parentPosition).size
    }

    /**
     * Matches getItemCount, so tabs and sections stay one to one.
     */
    override fun getTabCount(): Int {
        return mSubCategories.size
    }

    override fun newTabView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.layout_vertical_tab_text, parent, false)
    }

    /**
     * The title shows only when it is non-empty and showTitle is 1, which setData arranges for the
     * first subcategory of a category whose showInList is 1.
     */
    override fun onBindTabView(view: View, position: Int) {
        val title = getTabTitle(position)
        val subTitle = getSubTabTitle(position)
        if(!TextUtils.isEmpty(title) && getShowTitle(position)){
            view.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.title).text = title
        }else {
            view.findViewById<TextView>(R.id.title).visibility = View.GONE
        }
        // With a subtitle, only the subtitle is styled for the selected state (background colour
        // and bold); without one, the title's background carries the selected or unselected colour
        // instead.
        if (getShowSubTitle(position)){
            view.findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.subtitle).text = subTitle
            if (isSelected(view)) {
                view.findViewById<TextView>(R.id.subtitle).setBackgroundColor(Color.parseColor("#FFFFFF"))
                view.findViewById<TextView>(R.id.subtitle).typeface = Typeface.DEFAULT_BOLD
            } else {
                view.findViewById<TextView>(R.id.subtitle).setBackgroundColor(Color.parseColor("#F7F7F7"))
                view.findViewById<TextView>(R.id.subtitle).typeface = Typeface.DEFAULT
            }
        }else{
            view.findViewById<TextView>(R.id.subtitle).visibility = View.GONE
            if(isSelected(view)){
                view.findViewById<TextView>(R.id.title).setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            else{
                view.findViewById<TextView>(R.id.title).setBackgroundColor(Color.parseColor("#E5E5E5"))
            }
        }

    }

    /**
     * setData only assigns title on the first subcategory of each category, so the others return
     * whatever title their model already holds.
     */
    override fun getTabTitle(position: Int): CharSequence {
        return mSubCategories[position].title
    }

    override fun getSubTabTitle(position: Int): CharSequence {
        return mSubCategories[position].name
    }


    /**
     * The flag is an Int, and only the value 1 counts as shown.
     */
    private fun getShowTitle(position: Int): Boolean {
        return mSubCategories[position].showTitle == 1
    }

    private fun getShowSubTitle(position: Int): Boolean {
        return mSubCategories[position].showSubTitle == 1
    }

    /**
     * Replaces all content; for example, categories A with [a1, a2] and B with [b1] give
     * mSubCategories [a1, a2, b1], with a1.title = A's name and b1.title = B's name. The passed-in
     * subcategory models are modified in place.
     */
    fun setData(newData : List<PickupMenuCategoryModel>){
        mData.clear()
        mSubCategories.clear()

        mData.addAll(newData)

        // Subcategories are flattened; the first of each category carries the category's title.
        mData.forEach { category ->
            val size = category.subCategories.size
            for(i in 0 until size){
                val model = category.subCategories[i]
                if(i == 0){
                    model.title = category.name
                    model.showTitle = category.showInList
                }
                mSubCategories.add(model)
            }
        }

        // Every position can shift after a rebuild, so the whole list is redrawn rather than only
        // the changed ranges.
        notifyDataSetChanged()
    }

    class TitleViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val title : TextView by lazy { itemView.findViewById<TextView>(R.id.title) }
    }

    /**
     * Each view is looked up on first access and then cached for the holder's lifetime, while id
     * is reassigned on every bind.
     */
    class SubViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var id = ""
        val name: TextView by lazy { view.findViewById<TextView>(R.id.name) }
        val image: RoundedImageView by lazy { view.findViewById<RoundedImageView>(R.id.image) }
        val fab: ImageView by lazy { view.findViewById<ImageView>(R.id.fab) }
        val unavailableNow: IconicsTextView by lazy { view.findViewById<IconicsTextView>(R.id.unavailable_now) }
        val price: TextView by lazy { view.findViewById<TextView>(R.id.price) }
        val recipe: TextView by lazy { view.findViewById<TextView>(R.id.recipe) }
        val newFlag: View by lazy { view.findViewById<View>(R.id.new_flag) }
        val number: TextView by lazy { view.findViewById<TextView>(R.id.number) }
    }
}
