/*
 * Shows the delivery menu's subcategories for one category as a RecyclerView list, where each row
 * is a tappable header above a nested product list run by DeliveryMenuProductAdapter. Binding a
 * row gives it a fresh product adapter, animator and layout manager, then waits for the first
 * global layout to record the list height and choose the starting arrow icon. The beverage
 * category's first row opens right away. Header taps play the arrow animation, and its start and
 * end callbacks animate the products in or out and swap in the opposite arrow. A LiveData of cart
 * counts from the fragment's view model keeps each row's count badge current.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.DeliveryMenuSubcategoryModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataManager

import io.reactivex.disposables.CompositeDisposable

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

@Deprecated("merged into DeliveryMenuCategoryAdapter")
@SuppressLint("RxSubscribeOnError")
class DeliveryMenuSubcategoryAdapter constructor(
        private val mActivity: DeliveryActivity,
        private val mFragment: DeliveryMenuFragment,
        private val mScroller: NestedScrollView,
        private val mCategoryPosition: Int,
        private val mCategoryPositionLast: Boolean,
        private val mDataManager: DataManager,
        private val mData: List<DeliveryMenuSubcategoryModel>
) : RecyclerView.Adapter<DeliveryMenuSubcategoryAdapter.ViewHolder>(), GaProvider, LoggingProvider {
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    /**
     * Collects the header click subscription made on every bind of every row.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_delivery_menu_subcategory, parent, false))
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subCategory = mData[position]
        // Stored on the holder so the cart observer below builds its key from the row's latest
        // bound position rather than a captured value.
        holder.pos = position
        // For example, a subcategory named Pasta with four products reads "Pasta (4)".
        holder.name.text = "${subCategory.name} (${subCategory.products.size})"
        // Each bind builds a new product adapter, passing the subcategory name and row position,
        // so no product state carries over when a holder is reused.
        holder.recycler.adapter = DeliveryMenuProductAdapter(mActivity, mFragment, mDataManager, mActivity.picasso, subCategory.name, position).apply {
            setHasStableIds(true)
            setData(subCategory.products)
        }
        holder.recycler.itemAnimator = SlideInRightAnimator(DecelerateInterpolator()).apply {
            addDuration = 300
            removeDuration = 300
        }
        holder.recycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // The listener removes itself on its first call, so it runs once per bind, after the
        // nested list has been measured.
        holder.recycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                holder.recycler.visibility = View.VISIBLE
                holder.height = holder.recycler.measuredHeight
                // Only the first row of the beverage category starts expanded: its products
                // animate in and it gets the up-to-down arrow. Every other row gets the down-to-up
                // arrow, the icon shown before expanding.
                when (mCategoryPosition == DeliveryActivity.Category.BEVERAGE.code && holder.adapterPosition == 0) {
                    false -> {
                        holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_down_to_up))
                    }
                    true -> {
                        val adapter = holder.recycler.adapter as DeliveryMenuProductAdapter
                        adapter.animIn()
                        holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_up_to_down))
                    }
                }
            }

        })
        // The expanded state is read from the nested list's laid-out children: zero children means
        // the section is collapsed, so the tap expands it, and anything else collapses it.
        mDisposables.add(RxView.clicks(holder.header).map(VoidToUnit).subscribe {
            when (holder.recycler.childCount) {
                0 -> {
                    "Delivery menu - Tap to expand %s section".format(subCategory.name).let { sendGaEvent("Delivery", "Order information", it) }
                    (holder.toggle.drawable as Animatable2Compat).run {
                        // Registered before start() so that the start event triggers the product
                        // animation in step with the arrow.
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                val adapter = holder.recycler.adapter as DeliveryMenuProductAdapter
                                adapter.animIn()
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                // Clearing the callbacks stops a later tap from firing this
                                // callback again on the same drawable.
                                this@run.clearAnimationCallbacks()
                                holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_up_to_down))
                                // Only when this category is the last one and the row is the last
                                // row, for example adapterPosition 2 of 3 rows, does a posted
                                // scroll to the bottom run, so the new products come into view
                                // after layout.
                                if (mCategoryPositionLast && holder.adapterPosition == itemCount - 1) mScroller.post {
                                    mScroller.fullScroll(View.FOCUS_DOWN)
                                }
                            }
                        })
                        start()
                    }
                }
                else -> {
                    "Delivery menu - Tap to collapse %s section".format(subCategory.name).let { sendGaEvent("Delivery", "Order information", it) }
                    (holder.toggle.drawable as Animatable2Compat).run {
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                val adapter = holder.recycler.adapter as DeliveryMenuProductAdapter
                                adapter.animOut()
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                // Clearing the callbacks stops a later tap from running this
                                // collapse callback again on the same drawable.
                                this@run.clearAnimationCallbacks()
                                holder.toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_down_to_up))
                            }
                        })
                        start()
                    }
                }
            }
        }
        )

        // Each bind adds another observer tied to the fragment's lifecycle.
        mFragment.vm.productInCartNumbers.observe(mFragment, Observer {
            it?.let {
                // Cart counts are keyed by "<category>-<subcategory>"
                val key = "$mCategoryPosition-${holder.pos}"
                it[key]?.let {
                    // A key such as "2-0" mapped to 3 shows "3". A count of zero, or no entry for
                    // the key, hides the badge.
                    if (it > 0) {
                        holder.number.text = it.toString()
                        holder.number.visibility = View.VISIBLE
                    } else holder.number.visibility = View.GONE
                } ?: let { holder.number.visibility = View.GONE }
            }
        })
    }

    /**
     * Each view is looked up by id on first access and then reused for the life of the holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header by lazy { itemView.findViewById<FrameLayout>(R.id.frame_header) }
        val name by lazy { itemView.findViewById<TextView>(R.id.text_subcategory_name) }
        val toggle by lazy { itemView.findViewById<AppCompatImageView>(R.id.img_toggle) }
        val recycler by lazy { itemView.findViewById<RecyclerView>(R.id.recycler_products) }
        val number by lazy { itemView.findViewById<TextView>(R.id.text_subcategory_notification) }

        /**
         * Stays -1 until the first bind, and height stays 0 until the first layout of the nested
         * list.
         */
        var pos = -1
        var height = 0
    }
}
