/*
 * Animates one view toward another view's state as a progress fraction p changes.
 * ViewTransitionManager shows the first view, hides the second, and drives a position manager and
 * a text-size manager together. Each nested manager gives its base class a lambda that reads the
 * starting values into a container. setTransitionPercentage casts that container back and blends
 * start and end by p.
 */
package com.jaldara.cn.ui.stores

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ViewTransitionManager(view1: View, view2: View, label: String) : PropertyManager(view1, view2, label, {DummyContainer()}) {

	private val propertyManagers = HashSet<PropertyManager>()

	init {
		view1.visibility = View.VISIBLE
		view2.visibility = View.INVISIBLE
		propertyManagers.add(PositionManager(view1, view2, "${label}_position"))
		propertyManagers.add(TextSizeManager(view1, view2, "${label}_text"))
	}

	// Passes p on to each child manager, which blends using its own captured container.
	override fun setTransitionPercentage(p: Float, _c: VariableContainer) {
		propertyManagers.forEach { it.setTransitionPercentage(p) }
	}

	class DummyContainer : VariableContainer()

	class AlphaManager(view1: View, targetAlpha: Float, label: String) : PropertyManager(view1, null, label,
		{ AlphaContainer(view1.alpha, targetAlpha - view1.alpha) }
	) {

		private var targetAlpha = -1f

		override fun setTransitionPercentage(p: Float, _c: VariableContainer) {
			_c as AlphaContainer

			// Linear blend: from alpha 0.2 toward 1.0 the diff is 0.8, so p = 0.5 gives 0.6.
			view1.alpha = _c.origin + _c.diff * p
		}

		class AlphaContainer(val origin: Float, val diff: Float) : VariableContainer()
	}

	class PositionManager(view1: View, view2: View?, label: String) : PropertyManager(view1, view2, label, {
		/**
		 * Both locations are in window coordinates, so their difference is the offset between the
		 * views even when their parents differ; view2 must be non-null here.
		 */
		val (x1, y1) = getXY(view1)
		val (x2, y2) = getXY(view2!!)

		PositionContainer(x2 - x1, y2 - y1)
	}) {

		override fun setTransitionPercentage(p: Float, _c: VariableContainer) {
			_c as PositionContainer

			// Translation is relative to the laid-out position, so p = 0 puts view1 back in place
			// and p = 1 moves it onto view2's captured location.
			view1.translationX = _c.diffX * p
			view1.translationY = _c.diffY * p
		}

		class PositionContainer(val diffX: Float, val diffY: Float) : VariableContainer()

		companion object {

			private fun getXY(v: View): Pair<Float, Float> {
				val location = IntArray(2) { -1 }
				v.getLocationInWindow(location)

				return Pair(location[0].toFloat(), location[1].toFloat())
			}

		}
	}

	class TextSizeManager(view1: View, view2: View?, label: String) : PropertyManager(view1, view2, label, {
		/**
		 * Text sizing needs two TextViews; any other view type throws when the container is built.
		 */
		if (view1 !is TextView || view2 !is TextView) {
			throw UnsupportedOperationException()
		} else {
			TextSizeContainer(view1.textSize, view2.textSize)
		}
	}) {

		// textSize is in pixels, hence COMPLEX_UNIT_PX below; going from 12px to 20px at p = 0.25
		// gives 14px.
		override fun setTransitionPercentage(p: Float, _c: VariableContainer) {
			_c as TextSizeContainer

			(view1 as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, _c.size1 + (_c.size2 - _c.size1) * p)
		}

		class TextSizeContainer(val size1: Float, val size2: Float) : VariableContainer()
	}

	class MarginManager(view1: View, target_margins: Array<Int?>, label: String)
		: PropertyManager(view1, null, label, {
		val params = view1.layoutParams as ViewGroup.MarginLayoutParams
		val origin_margins = arrayOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
		/**
		 * A null target margin counts as 0, so an origin left margin of 16 with a null target
		 * gives a diff of -16.
		 */
		MarginContainer(origin_margins, target_margins.zip(origin_margins) { t, o -> (t ?: 0) - o}.toTypedArray())
	}) {

		private lateinit var target_margins: Array<Int?>

		override fun setTransitionPercentage(p: Float, _c: VariableContainer) {
			_c as MarginContainer

			// toInt truncates toward zero, so in-between margins can fall up to a pixel short.
			val new_margins = _c.origin.zip(_c.diffs) {o, d -> (o + d * p).toInt()}
			(view1.layoutParams as ViewGroup.MarginLayoutParams).setMargins(new_margins[0],
				new_margins[1], new_margins[2], new_margins[3]
			)
			// Editing the margin fields in place does not re-lay out the view, so a layout pass is
			// requested.
			view1.requestLayout()
		}

		class MarginContainer(val origin: Array<Int>, val diffs: Array<Int>) : VariableContainer()
	}

	class SingleLineManager(view1: View, origin: Boolean, target: Boolean, label: String): PropertyManager(view1, null, label, {
		if (view1 !is TextView) {
			throw UnsupportedOperationException()
		} else {
			SingleLineContainer(origin, target)
		}
	}) {

		private var origin: Boolean = false
		private var target: Boolean = false

		override fun setTransitionPercentage(p: Float, _c: VariableContainer) {
			// Single-line is on or off, so it switches from origin to target only once p passes
			// 0.8.
			if (p > 0.8) {
				(view1 as TextView).isSingleLine = (_c as SingleLineContainer).target
			} else (view1 as TextView).isSingleLine = (_c as SingleLineContainer).origin
		}

		class SingleLineContainer(val origin: Boolean, val target: Boolean) : VariableContainer()
	}
}
