/*
 * Lays out selectable option tiles for a list of additions or specifications and slides a shared
 * highlight background under the selected tile. Child 0 of the frame is the highlight view and
 * child 1 is a FlexboxLayout holding the tiles; the bgLayout and flexboxLayout getters depend on
 * that order. Each render call clears the previous tiles and their observers, then builds one tile
 * per item and registers a property-changed callback on the chosen field, handing it callback.
 * Placing the highlight waits until the next pre-draw, when tile positions are known. The fluent
 * viewWidth and smallFontSize setters only affect tiles built by later render calls.
 */
package com.jaldara.cn.core.custom.delivery

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import android.os.Build
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.flexbox.FlexboxLayout
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Addition
import com.jaldara.cn.common.model.delivery.Specification
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.delivery.CustomizationUtil

import io.realm.RealmList

class SpecificationContainerGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Below Android N the highlight stays invisible, and this flag is also handed to every tile.
     */
    private val lowSdk by lazy { Build.VERSION.SDK_INT < Build.VERSION_CODES.N }
    /**
     * Index of the selected tile, or -1 when none; it is set together with selectedView, which is
     * non-null whenever this is not -1.
     */
    private var position = -1
    /**
     * Target translationX of the highlight in pixels; each move adds the left-edge difference
     * between the old and new tile.
     */
    private var tX = 0f
    private var selectedView: SpecificationContainerView? = null
    /**
     * Tile width in dp, converted with UiUtil.dpToPx when tiles are added.
     */
    private var viewWidth = 90
    private var smallFontSize = false
    private var singleOption = false
    private val propertyChangedCallbackList = mutableListOf<Observable.OnPropertyChangedCallback>()
    private var chosenField: Observable? = null

    init {
        // The highlight sits behind the selected tile; it is a 90dp square with the same 8dp top
        // margin as the tiles and stays hidden until a selection is placed.
        val bgView = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                UiUtil.dpToPx(90), UiUtil.dpToPx(90)).apply {
                topMargin = UiUtil.dpToPx(8)
            }
            background = context.getDrawable(R.drawable.selector_delivery_specification_container_bg_selected)
            visibility = View.INVISIBLE
        }
        addView(bgView)

        val flexboxLayout = FlexboxLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        addView(flexboxLayout)
    }

    /**
     * The first selection places the highlight directly, while a change of tile animates it by the
     * horizontal distance between the two tiles: moving from a tile at left 16px to one at 220px
     * adds 204 to tX. A deselection resets and hides the highlight only when the list holds a
     * single option; with more options the highlight stays where it is.
     */
    val callback: OnViewSelectionChangedCallback = object : OnViewSelectionChangedCallback {
        override fun onSelectionChanged(sub: SpecificationContainerView, selected: Boolean) {
            sub.isSelected = selected
            if (sub.isSelected) {
                // The tag holds the item index set when the tile was built.
                val newPosition = sub.tag as Int
                when {
                    position == -1 -> initBgView(sub)
                    position != newPosition -> {
                        val change = (sub.left - selectedView!!.left).toFloat()
                        tX += change
                        bgLayout.animate().translationX(tX)
                    }
                    else -> Unit
                }
                selectedView = sub
                position = newPosition
            } else {
                if (singleOption) {
                    position = -1
                    selectedView = null
                    bgLayout.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Both getters rely on the child order set up in init; adding another child before these two
     * would break the casts.
     */
    private val flexboxLayout: FlexboxLayout
        get() = getChildAt(1) as FlexboxLayout

    private val bgLayout: View
        get() = getChildAt(0)

    /**
     * These builder-style setters return this and must be called before render to affect the tiles
     * it builds.
     */
    fun viewWidth(width: Int): SpecificationContainerGroup = apply { viewWidth = width }

    fun smallFontSize(): SpecificationContainerGroup = apply { smallFontSize = true }

    /**
     * Drops the old option views, the selection and their callbacks so stale views stop reacting
     * to the earlier chosen field.
     */
    private fun clearOptions(chosen: Observable) {
        flexboxLayout.removeAllViews()
        position = -1
        selectedView = null
        bgLayout.visibility = View.INVISIBLE
        // This must run before chosenField is replaced, so that the callbacks are removed from the
        // field they were registered on.
        propertyChangedCallbackList.forEach { chosenField?.removeOnPropertyChangedCallback(it) }
        chosenField = chosen
        propertyChangedCallbackList.clear()
    }

    fun render(extraList: RealmList<Addition>,
               chosen: ObservableField<Addition>,
               onChoose: (Addition) -> Unit) {
        clearOptions(chosen)
        // A single option lets a deselection in callback hide the highlight.
        singleOption = extraList.size == 1
        // More than three items shrinks the side margins from 8dp to 1dp so the tiles sit closer
        // together.
        extraList.forEachIndexed { index, addition ->
            context.renderAdditionLayout(index, flexboxLayout, addition, chosen,extraList.count() > 3, smallFontSize, onChoose)
        }
        // Tile positions are only known after layout, so the highlight for a tile preselected
        // during building is placed on the next pre-draw. The listener removes itself so it runs
        // once, and returns true so drawing goes ahead.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                if (position != -1) {
                    initBgView(selectedView!!)
                }
                return true
            }
        })
    }

    fun renderSpecification(specifications: RealmList<Specification>,
                            chosen: ObservableField<Specification>,
                            fixed: Boolean = false,
                            onChoose: (Specification) -> Unit) {
        clearOptions(chosen)
        singleOption = specifications.size == 1
        specifications.forEachIndexed { index, specification ->
            context.renderSpecificationLayout(index,
                flexboxLayout, specification,
                chosen, fixed, onChoose)
        }
        // This is the same one-shot highlight placement as in render.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                if (position != -1) {
                    initBgView(selectedView!!)
                }
                return true
            }
        })
    }

    /**
     * Puts the highlight under a tile: translationX is the tile's left edge within the flexbox,
     * and the highlight's width and bottom are copied from the tile.
     */
    private fun initBgView(item: SpecificationContainerView) {
        tX = item.left.toFloat()
        bgLayout.apply {
            translationX = tX
            right = left + (item.right - item.left)
            bottom = item.bottom
            visibility = if (lowSdk) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun Context.renderAdditionLayout(index: Int,
                                             parent: FlexboxLayout,
                                             addition: Addition,
                                             chosen: ObservableField<Addition>,
                                             narrow:Boolean=false,
                                             smallFontSize: Boolean,
                                             onChoose: (Addition) -> Unit) {
        // A tile is marked selected when its code matches the current chosen value, and this
        // records selectedView and position so the pre-draw listener can place the highlight.
        val sub = SpecificationContainerView(this, false, smallFontSize, lowSdk).apply {
            this.tag = index
            minimumHeight = UiUtil.dpToPx(90)
            setName(addition.name)
            setNote(CustomizationUtil.note(addition.code, this@renderAdditionLayout))
            val icon = CustomizationUtil.icon(addition.code)
            // An icon id of 0 means the code has no icon, and the image is then hidden.
            if (icon != 0) {
                setImage(ContextCompat.getDrawable(this@renderAdditionLayout, icon))
            }
            setHideImage(icon == 0)
            isSelected = chosen.get()?.code == addition.code
            if (isSelected) {
                selectedView = this
                position = tag as Int
            }
        }
        // Each callback is stored so clearOptions can detach it from chosen on the next render.
        val propertyChangedCallback = OnAdditionPropertyChangedCallback(sub, addition, chosen, callback)
        chosen.addOnPropertyChangedCallback(propertyChangedCallback)
        propertyChangedCallbackList.add(propertyChangedCallback)

        // A click only reports the item to onChoose; the tile's selected state is not changed
        // here.
        sub.setOnClickListener { onChoose(addition) }

        // Addition tiles fill the row height with a minimum of 90dp, while specification tiles are
        // a fixed 90dp tall.
        parent.addView(sub, LinearLayout.LayoutParams(
            UiUtil.dpToPx(viewWidth), LinearLayout.LayoutParams.MATCH_PARENT).apply {
            topMargin = UiUtil.dpToPx(8)
            bottomMargin = UiUtil.dpToPx(8)
            if (narrow){
                marginStart = UiUtil.dpToPx(1)
                marginEnd = UiUtil.dpToPx(1)
            }else {
                marginStart = UiUtil.dpToPx(8)
                marginEnd = UiUtil.dpToPx(8)
            }
        })
    }

    private fun Context.renderSpecificationLayout(index: Int,
                                                  parent: FlexboxLayout,
                                                  specification: Specification,
                                                  chosen: ObservableField<Specification>,
                                                  fixed: Boolean,
                                                  onChoose: (Specification) -> Unit) {
        // The fixed flag is passed through to each tile, and specification tiles never use the
        // small font.
        val sub = SpecificationContainerView(this, fixed, false, lowSdk).apply {
            this.tag = index
            setName(specification.name)
            setNote(CustomizationUtil.note(specification.code, this@renderSpecificationLayout))
            val icon = CustomizationUtil.icon(specification.code)
            if (icon != 0) {
                setImage(ContextCompat.getDrawable(this@renderSpecificationLayout, icon))
            }
            setHideImage(icon == 0)
            isSelected = chosen.get()?.code == specification.code
            if (isSelected) {
                selectedView = this
                position = tag as Int
            }
        }
        val propertyChangedCallback = OnSpecificationPropertyChangedCallback(sub, specification, chosen, callback)
        chosen.addOnPropertyChangedCallback(propertyChangedCallback)
        propertyChangedCallbackList.add(propertyChangedCallback)
        sub.setOnClickListener { onChoose(specification) }

        parent.addView(sub, LinearLayout.LayoutParams(
            UiUtil.dpToPx(viewWidth), UiUtil.dpToPx(90)).apply {
            topMargin = UiUtil.dpToPx(8)
            bottomMargin = UiUtil.dpToPx(8)
            marginStart = UiUtil.dpToPx(8)
            marginEnd = UiUtil.dpToPx(8)
        })
    }
}
