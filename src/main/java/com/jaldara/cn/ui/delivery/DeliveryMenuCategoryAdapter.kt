/*
 * Shows delivery-menu subcategories as rows, each with an optional category heading, a name with a
 * product count, a nested product list that can be expanded or collapsed, and a cart-count badge.
 * Binding a row builds a fresh DeliveryMenuProductAdapter for it. renderHeader then restores the
 * row's expanded state from a map keyed by position and wires header taps to an arrow animation
 * that calls animIn or animOut on the nested adapter. renderNumber ties the badge to the
 * fragment's productInCartNumbers LiveData. setData diffs the current list against the new one
 * before replacing its contents.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.Observer
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.DeliveryMenuSubcategoryWithCategoryModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.isVisible

import io.reactivex.disposables.CompositeDisposable

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class DeliveryMenuCategoryAdapter(private val mActivity: DeliveryActivity,
                                  private val mFragment: DeliveryMenuFragment,
                                  private val mScroller: RecyclerView,
                                  private val mLayoutManager: LinearLayoutManager,
                                  private val mDataManager: DataManager,
                                  private val mData: MutableList<DeliveryMenuSubcategoryWithCategoryModel> = mutableListOf())
    : RecyclerView.Adapter<DeliveryMenuCategoryAdapter.ViewHolder>(),
        GaProvider,
        LoggingProvider
{

    // Collects the header-click subscription that renderHeader adds on every bind.
    private val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    // Expanded state is keyed by adapter position, not by subcategory, so it stays with the slot
    // when the data changes; a position with no entry counts as collapsed.
    private val mToggleExpandMap : MutableMap<Int, Boolean> = mutableMapOf()

    // Lets position 0 open by itself only the first time it is bound; after that it follows
    // mToggleExpandMap like every other row.
    private var mHasOpenFirstSubcategory = false

    // The cart observer last added for each badge view, removed before that view is observed again.
    private val mNumberObservers = mutableMapOf<TextView, Observer<Map<String, Int>>>()

    // The root tag carries the subcategory name; a subcategory "Drinks" with 4 products is
    // labelled "Drinks (4)".
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subCategory = mData[position]
        holder.root.tag = subCategory.name
        holder.categoryName.isVisible(subCategory.category != null)
        holder.categoryName.text = subCategory.category?.name
        holder.pos = position
        holder.name.text = "${subCategory.name} (${subCategory.products.size})"

        // A new product adapter is created on every bind and given the subcategory name and the
        // bound position.
        val adapter = DeliveryMenuProductAdapter(mActivity, mFragment, mDataManager, mActivity.picasso,
                subCategory.name,
                position)
        adapter.setHasStableIds(true)
        adapter.setData(subCategory.products)
        holder.recycler.adapter = adapter
        // recyclerview-animators 4 takes the interpolator in the constructor (its setter is protected).
        val aIn = SlideInRightAnimator(DecelerateInterpolator())

        aIn.addDuration = 300
        aIn.removeDuration = 300

        holder.recycler.itemAnimator = aIn
        holder.recycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // renderHeader receives adapterPosition rather than the bind position, so the two can
        // differ while updates are pending.
        renderHeader(mDisposables,
                holder.header,
                holder.toggle,
                holder.recycler,
                subCategory,
                holder.adapterPosition)

        // The badge is looked up by the bind position stored in holder.pos.
        renderNumber(mFragment, holder.pos, holder.number)
    }

    // Returns false for positions whose state has never been recorded.
    fun getToggleExpand(position: Int) : Boolean {
        return mToggleExpandMap[position] ?: false
    }

    // Sets the starting arrow drawable and expanded state, then subscribes to header clicks. A
    // click chooses to collapse or expand by checking whether the nested list currently has child
    // views, not by reading the map. Each arrow drawable animates in one direction only, so
    // onAnimationEnd swaps in the opposite drawable and records the new state.
    fun renderHeader(disposables: CompositeDisposable,
                     header: View,
                     toggle: AppCompatImageView,
                     recycler: RecyclerView,
                     subCategory: DeliveryMenuSubcategoryWithCategoryModel,
                     position: Int) {
        // The first subcategory starts expanded once; others keep their last toggle state
        if ((position == 0 && !mHasOpenFirstSubcategory) || getToggleExpand(position)) {
            mHasOpenFirstSubcategory = true
            val adapter = recycler.adapter as DeliveryMenuProductAdapter
            adapter.animIn()

            toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(
                    mActivity, R.drawable.ic_vec_anim_arrow_up_to_down)
            )
            mToggleExpandMap[position] = true
        } else {
            toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(
                    mActivity, R.drawable.ic_vec_anim_arrow_down_to_up)
            )
            mToggleExpandMap[position] = false
        }

        disposables.add(header.clicks()
                .subscribe {
                    // Product views are present, so the list is treated as expanded and this tap
                    // collapses it.
                    if (recycler.childCount > 0) {
                        sendGaEvent("Delivery",
                                "Order information",
                                String.format("Delivery menu - Tap to collapse %s section", subCategory.name))

                        // The cast works because the toggle always holds an
                        // AnimatedVectorDrawableCompat set in this method; animOut starts together
                        // with the arrow animation.
                        val animatedVectorDrawable = toggle.drawable as Animatable2Compat
                        animatedVectorDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                (recycler.adapter as DeliveryMenuProductAdapter).animOut()
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                animatedVectorDrawable.clearAnimationCallbacks()
                                toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_down_to_up))
                                mToggleExpandMap[position] = false
                            }
                        })
                        animatedVectorDrawable.start()
                    } else {
                        sendGaEvent("Delivery",
                                "Order information",
                                String.format("Delivery menu - Tap to expand %s section", subCategory.name))

                        // Expanding the last visible subcategory scrolls it into view afterwards
                        val autoExpand = (position == mLayoutManager.findLastVisibleItemPosition())

                        // autoExpand is captured at tap time, when the row is the last visible
                        // one, and used once the animation ends.
                        val animatedVectorDrawable = toggle.drawable as Animatable2Compat
                        animatedVectorDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable?) {
                                (recycler.adapter as DeliveryMenuProductAdapter).animIn()
                            }

                            override fun onAnimationEnd(drawable: Drawable?) {
                                animatedVectorDrawable.clearAnimationCallbacks()

                                toggle.setImageDrawable(AnimatedVectorDrawableCompat.create(mActivity, R.drawable.ic_vec_anim_arrow_up_to_down))
                                mToggleExpandMap[position] = true
                                if (autoExpand) {
                                    // Posting moves the scroll out of the drawable callback and
                                    // runs it later on the main thread.
                                    mScroller.post {
                                        mScroller.scrollToPosition(position)
                                    }
                                }

                            }
                        })
                        animatedVectorDrawable.start()
                    }
                })
    }

    // Badge views are recycled, so the observer previously added for this TextView is removed
    // first; otherwise it would keep writing another position's count into the badge. Counts are
    // keyed by the position as a string. For position 2, {"2": 3} shows "3", while {"2": 0} or a
    // missing key hides the badge. A null map leaves the badge as it is.
    fun renderNumber(mFragment: DeliveryMenuFragment, position: Int, number: TextView) {
        mNumberObservers.remove(number)?.let { mFragment.vm.productInCartNumbers.removeObserver(it) }
        mFragment.vm.productInCartNumbers.observe(mFragment, Observer<Map<String, Int>> {
            it?.let {
                it[position.toString()]?.let {
                    if (it > 0) {
                        number.text = it.toString()
                        number.visibility = View.VISIBLE
                    } else {
                        number.visibility = View.GONE
                    }
                } ?: run {
                    number.visibility = View.GONE
                }
            }
        }.also { mNumberObservers[number] = it })
    }

    // Inflating with the parent but attachToRoot false gives the row the parent's layout params
    // and leaves attaching to RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = mLayoutInflater.inflate(R.layout.item_delivery_menu_category, parent, false)
        return ViewHolder(root)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    // The diff compares the old contents with newData before they are replaced. newData is then
    // copied into the adapter's own list, so later changes to the caller's list are not seen.
    fun setData(newData: List<DeliveryMenuSubcategoryWithCategoryModel>) {
        val diffResult = DiffUtil.calculateDiff(
                DeliveryMenuSubcategoryWithCategoryModelDiffCallback(mData, newData))
        diffResult.dispatchUpdatesTo(this)

        mData.clear()
        mData.addAll(newData)
    }

    // Returns null for any out-of-range position, including -1 (no position).
    fun getData(position: Int): DeliveryMenuSubcategoryWithCategoryModel? {
        return if(position >= 0 && position < mData.size) {
            mData[position]
        } else {
            null
        }
    }

    // Scans the whole list and keeps the last matching index, so for names [A, B, A] the result
    // for "A" is 2. When nothing matches it returns 0, the same as a match at index 0.
    fun getCategoryPositionByName(name: String): Int {
        var position = 0

        mData.forEachIndexed { index, it ->
            if(it.name == name) {
                position = index
            }
        }

        return position
    }

    // Each view is found on first access and then cached. pos stays -1 until the holder is bound.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root by lazy { view }
        val categoryName by lazy { view.findViewById<TextView>(R.id.text_category_name) }
        var pos = -1
        val header by lazy { view.findViewById<FrameLayout>(R.id.header_subcategory) }
        val name: TextView by lazy {
            view.findViewById<TextView>(R.id.text_subcategory_name)
        }
        val toggle by lazy {
            view.findViewById<AppCompatImageView>(R.id.img_toggle)
        }
        val recycler by lazy {
            view.findViewById<RecyclerView>(R.id.recycler_products)
        }
        val number by lazy {
            view.findViewById<TextView>(R.id.text_subcategory_notification)
        }
    }


}
