/*
 * Shows a list of menu subcategories where each row has a header with its name and product count
 * above a nested vertical product list that the header collapses or expands. Each bind gives the
 * row a new PickupMenuProductAdapter and a header-click subscription, which is kept in a shared
 * CompositeDisposable and tracked on the holder so a rebind can replace it. On each tap the arrow
 * gets a fresh animated vector, and when that animation starts the product list runs animIn or
 * animOut. At bind time, only the first subcategory of the first category calls animIn.
 */
package com.jaldara.cn.mop.ui.pickup

import android.graphics.drawable.Drawable
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.graphics.drawable.Animatable2Compat
import android.support.graphics.drawable.AnimatedVectorDrawableCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupMenuSubcategoryModel
import com.jaldara.cn.core.data.DataManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class PickupMenuSubcategoryAdapter(
    internal val mActivity: PickupActivity,
    private val mFragment: PickupActivityMenuFragment,
    internal val mScroller: NestedScrollView,
    private val mCategoryPosition: Int,
    internal val mCategoryPositionLast: Boolean,
    private val mDataManager: DataManager,
    private val mData: List<PickupMenuSubcategoryModel>
) : RecyclerView.Adapter<PickupMenuSubcategoryAdapter.ViewHolder>() {
    /**
     * Holds the header-click subscription of each bound row, and each one is removed again when
     * its holder is rebound.
     */
    private val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mActivity).inflate(R.layout.adapter_pickup_menu_subcategory, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subCategory = mData[position]
        holder.pos = position
        // An empty or null name falls back to categoryName, so name "" with categoryName "Drinks"
        // and 3 products shows "Drinks (3)".
        holder.name.text =
        "${if (TextUtils.isEmpty(subCategory.name)) subCategory.categoryName else subCategory.name} "+
        "(${subCategory.products.size})"


        holder.recycler.apply {
            // A new product adapter is built on every bind, so a recycled holder keeps no product
            // rows or expansion state from the subcategory it showed before.
            adapter = PickupMenuProductAdapter(mActivity, mFragment, mDataManager, mActivity.picasso).apply {
                setHasStableIds(false)
                setData(subCategory.products)
            }
            itemAnimator = SlideInRightAnimator().apply {
                addDuration = 300
                removeDuration = 300
                interpolator = DecelerateInterpolator()
            }
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        }

        // The row that calls animIn gets the up_to_down arrow, the same drawable the click handler
        // uses before collapsing, so the icon matches the expanded list; every other row gets
        // down_to_up.
        if (mCategoryPosition == 0 && position == 0) {
            (holder.recycler.adapter as PickupMenuProductAdapter).animIn()
            holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_up_to_down))
        } else {
            holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_down_to_up))
        }

        // CompositeDisposable.remove also disposes, so a recycled holder stops reacting to taps
        // with the state of its previous binding before the new subscription is added.
        holder.clicks?.let { mDisposables.remove(it) }
        mDisposables.add(
            RxView.clicks(holder.header).map(VoidToUnit).subscribe {
                // Products currently shown: collapse them, otherwise expand
                if (holder.recycler.childCount > 0) {
                    // Whether the nested list has any child views is the only test for "expanded",
                    // and no separate flag is kept.
                    holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_up_to_down))
                    (holder.toggle.drawable as Animatable2Compat).apply {
                        // The callback is registered before start() so that animOut begins
                        // together with the arrow animation.
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                (holder.recycler.adapter as PickupMenuProductAdapter).animOut()
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                // Unregisters this callback from the drawable, because each tap
                                // installs a new drawable with its own callback.
                                clearAnimationCallbacks()
                            }
                        })
                        start()
                    }
                } else {
                    holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_down_to_up))
                    (holder.toggle.drawable as Animatable2Compat).apply {
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                (holder.recycler.adapter as PickupMenuProductAdapter).animIn()
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                clearAnimationCallbacks()
                                // Only when this adapter belongs to the last category and the row
                                // is the last subcategory, the outer scroller jumps to the bottom
                                // after expanding. adapterPosition is read at that moment rather
                                // than the bound position, and post lets layout add the new
                                // product rows first.
                                if (mCategoryPositionLast && holder.adapterPosition == itemCount - 1) {
                                    mScroller.post { mScroller.fullScroll(View.FOCUS_DOWN) }
                                }
                            }
                        })
                        start()
                    }
                }
            }.also { holder.clicks = it }
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var pos = -1
        /**
         * The subscription made at the last bind, kept so the next bind can remove it from
         * mDisposables.
         */
        var clicks: Disposable? = null
        var height = 0
        /**
         * Each view is looked up once per holder on first access and then reused on later binds.
         */
        val header: FrameLayout by lazy { itemView.findViewById<FrameLayout>(R.id.view_subcategory_header) }
        val name: TextView by lazy { itemView.findViewById<TextView>(R.id.text_subcategory_name) }
        val toggle: AppCompatImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.img_toggle) }
        val recycler: RecyclerView by lazy { itemView.findViewById<RecyclerView>(R.id.recycler_products) }
        val number: TextView by lazy { itemView.findViewById<TextView>(R.id.text_subcategory_notification) }
    }
}
