/*
 * Builds a text label whose background, border, corners and text colors come from XML attributes
 * and then from an optional tag_type preset. Construction first reads the attributes.
 * refreshBackground then runs the preset, which overwrites whatever values it touches, builds
 * normal, pressed and selected GradientDrawables and installs them as a StateListDrawable. Later
 * selection and enablement changes only swap the text color, while the background follows the view
 * state through the state list. Changing the public color or corner fields after construction does
 * not rebuild the background, because refreshBackground runs only from init. Some presets install
 * a click listener that toggles selection.
 */
package com.jaldara.cn.baseui.tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.common.ui.util.ext.intoPx
import com.jaldara.cn.baseui.R

/**
 * 自定义标签控件
 * 支持多种样式变体、手动创建 Drawable、包含关闭按钮
 */
class SbuxTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  //背景
  var normalBackgroundColor: Int = 0
  var selectedBackgroundColor: Int = 0
  /**
   * Only set from attributes; refreshBackground falls back to the normal colors while these stay
   * transparent.
   */
  private var pressedBackgroundColor: Int = Color.TRANSPARENT

  /**
   * Stroke width in pixels; a dash width and gap of 0 give a solid border.
   */
  private var strokeWidth: Int = 0
  private var dashWidth: Float = 0f
  private var dashGap: Float = 0f

  //边框颜色
  var normalStrokeColor: Int = 0
  var selectedStrokeColor: Int = 0
  private var pressedStrokeColor: Int = Color.TRANSPARENT

  // Text Colors for different states
  var normalTextColor: Int = 0
  var disabledTextColor: Int = 0
  var selectedTextColor: Int = 0

  // Rounded Corners
  var cornersRadius: Float = 0f
  var cornersBottomLeftRadius: Float = 0f
  var cornersBottomRightRadius: Float = 0f
  var cornersTopLeftRadius = 0f
  var cornersTopRightRadius = 0f

  // 添加标签类型属性
  private var tagType = -2
  /**
   * Read at click time by the close presets, so assigning it after construction still takes
   * effect.
   */
  var onCloseButtonClick: () -> Unit = EmptyCloseAction

  // 创建背景
  fun createBackgroundDrawable(backgroundColor: Int, strokeColor: Int): GradientDrawable {
    // 使用手动创建 Drawable
    val drawable = GradientDrawable()

    // 设置背景颜色
    if (backgroundColor != Color.TRANSPARENT) {
      (drawable.mutate() as GradientDrawable).setColor(backgroundColor)
    }

    // 设置边框
    if (strokeColor != Color.TRANSPARENT) {
      (drawable.mutate() as GradientDrawable).setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
    }

    // 设置圆角
    if (cornersRadius > 0) {
      (drawable.mutate() as GradientDrawable).cornerRadius = cornersRadius
    } else {
      // 可单独设置四个角
      (drawable.mutate() as GradientDrawable).cornerRadii = floatArrayOf(
        cornersTopLeftRadius, cornersTopLeftRadius,       // Top-left
        cornersTopRightRadius, cornersTopRightRadius,     // Top-right
        cornersBottomRightRadius, cornersBottomRightRadius, // Bottom-right
        cornersBottomLeftRadius, cornersBottomLeftRadius  // Bottom-left
      )
    }

    // Color.TRANSPARENT is 0, so an unset or transparent color adds no fill or stroke. A positive
    // cornersRadius wins. Otherwise the radii array holds x,y pairs clockwise from top-left; e.g.
    // the large-corner preset gives 9.intoPx for three corners and 0 for bottom-left, leaving that
    // corner square.
    return drawable
  }

  private fun readStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    // Resolution honours the defStyleAttr passed to the constructor; the array is recycled at the
    // end.
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.SbuxTag, defStyleAttr, 0)

    tagType = typedArray.getInt(R.styleable.SbuxTag_tag_type, -2)
    // Colors
    normalBackgroundColor =
      typedArray.getColor(R.styleable.SbuxTag_tag_normalBackgroundColor, Color.TRANSPARENT)
    pressedBackgroundColor =
      typedArray.getColor(R.styleable.SbuxTag_tag_pressedBackgroundColor, Color.TRANSPARENT)
    selectedBackgroundColor =
      typedArray.getColor(R.styleable.SbuxTag_tag_selectedBackgroundColor, Color.TRANSPARENT)

    // 虚线边框
    strokeWidth = typedArray.getDimensionPixelSize(R.styleable.SbuxTag_tag_strokeWidth, 0)

    dashWidth = typedArray.getDimension(R.styleable.SbuxTag_tag_dashWidth, 0f)
    dashGap = typedArray.getDimension(R.styleable.SbuxTag_tag_dashGap, 0f)

    //边框颜色
    normalStrokeColor =
      typedArray.getColor(R.styleable.SbuxTag_tag_normalStrokeColor, Color.TRANSPARENT)
    pressedStrokeColor = typedArray.getColor(
      R.styleable.SbuxTag_tag_pressedStrokeColor,
      Color.TRANSPARENT
    )
    typedArray.getColor(
      R.styleable.SbuxTag_tag_disabledStrokeColor,
      normalStrokeColor
    )
    // Falls back to normalStrokeColor, so the normal stroke has to be read first.
    selectedStrokeColor =
      typedArray.getColor(R.styleable.SbuxTag_tag_selectedStrokeColor, normalStrokeColor)

    // Text colors
    normalTextColor = typedArray.getColor(R.styleable.SbuxTag_tag_normalTextColor, this.currentTextColor)
    typedArray.getColor(R.styleable.SbuxTag_tag_pressedTextColor, currentTextColor)
    // Text color defaults use currentTextColor, the color the TextView's own attributes already
    // set in the super constructor.
    disabledTextColor = typedArray.getColor(R.styleable.SbuxTag_tag_disabledTextColor, currentTextColor)
    selectedTextColor = typedArray.getColor(R.styleable.SbuxTag_tag_selectedTextColor, this.currentTextColor)

    // Corners
    cornersRadius = typedArray.getDimension(R.styleable.SbuxTag_tag_cornersRadius, 0f)
    // The per-corner radii only matter while cornersRadius stays 0.
    cornersTopLeftRadius = typedArray.getDimension(R.styleable.SbuxTag_tag_cornersTopLeftRadius, 0f)
    cornersTopRightRadius = typedArray.getDimension(R.styleable.SbuxTag_tag_cornersTopRightRadius, 0f)
    cornersBottomLeftRadius = typedArray.getDimension(R.styleable.SbuxTag_tag_cornersBottomLeftRadius, 0f)
    cornersBottomRightRadius = typedArray.getDimension(R.styleable.SbuxTag_tag_cornersBottomRightRadius, 0f)

    //是否显示关闭按钮
    typedArray.getBoolean(R.styleable.SbuxTag_tag_showCloseIcon, false)

    typedArray.recycle()
  }

  /**
   * Runs after the attributes are read, so any value a preset assigns replaces the XML value. The
   * textSize numbers are in sp, because the float setter uses that unit.
   */
  private fun applyTagTypeStyle() {
    // Types with no branch, including the default -2, change nothing and keep the attribute
    // values.
    when (tagType) {
      3 -> applyFilledStyle()
      4 -> applyOutlinedStyle()
      5 -> applyLargeCornerStyle()
      6 -> applyCornerStyle()
      7 -> applyClickableStyle()
      8 -> applyCloseIconStyle()
      9 -> applyToggleStyle()
      10 -> applySmallCloseIconStyle()
      // 小号实心样式
      2 -> {
        textSize = 10f
        normalTextColor = resources.getColor(R.color.white, null)
        normalBackgroundColor = resources.getColor(R.color.appres_starbucks_app_green, null)
        cornersRadius = 2.intoPx.toFloat()
        setPadding(4.intoPx, 1.intoPx, 4.intoPx, 1.intoPx)
      }
      // 纯文字深色样式
      0 -> {
        textSize = 10f
        setPadding(6.intoPx, 2.intoPx, 6.intoPx, 2.intoPx)
        normalTextColor = resources.getColor(R.color.white, null)
        normalBackgroundColor = resources.getColor(R.color.appres_starbucks_app_green, null)
        cornersRadius = 2.intoPx.toFloat()
      }
      // 纯文字浅色样式
      1 -> {
        textSize = 10f
        setPadding(6.intoPx, 2.intoPx, 6.intoPx, 2.intoPx)
        normalTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
        normalBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
        cornersRadius = 2.intoPx.toFloat()
      }
      // 小号边框样式
      -1 -> {
        // Outlined preset: the background keeps its attribute value, transparent by default, so
        // only the stroke is drawn.
        textSize = 10f
        setPadding(5.intoPx, 1.intoPx, 5.intoPx, 1.intoPx)
        normalTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
        normalStrokeColor = resources.getColor(R.color.appres_starbucks_app_green, null)
        strokeWidth = 1.intoPx
        cornersRadius = 2.intoPx.toFloat()
      }
      else -> {}
    }
  }

  /**
   * 应用实心背景样式
   */
  private fun applyFilledStyle() {
    // 配置实心背景的具体设置
    textSize = 10f
    normalTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    normalBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    cornersRadius = 2.intoPx.toFloat()
    setPadding(4.intoPx, 1.intoPx, 4.intoPx, 1.intoPx)
  }

  /**
   * 应用镂空样式（边框样式）
   */
  private fun applyOutlinedStyle() {
    // 配置镂空样式的具体设置
    textSize = 10f
    normalTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    // Without this width the 0 default would leave the green border invisible.
    strokeWidth = 1.intoPx
    normalStrokeColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    cornersRadius = 2.intoPx.toFloat()
    setPadding(4.intoPx, 1.intoPx, 4.intoPx, 1.intoPx)
  }

  /**
   * 应用带关闭按钮的样式
   */
  private fun applyCloseIconStyle() {
    // 配置带关闭按钮样式的具体设置
    textSize = 12f
    normalTextColor = resources.getColor(R.color.appres_secondary_label_color, null)
    selectedTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    resources.getColor(R.color.appres_starbucks_app_green, null)
    normalStrokeColor = resources.getColor(R.color.appres_border_color, null)

    strokeWidth = 1.intoPx
    cornersRadius = 15.intoPx.toFloat()
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    normalBackgroundColor = resources.getColor(R.color.white, null)
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    //边框间距
    setPadding(12.intoPx, 5.intoPx, 12.intoPx, 5.intoPx)

    // 创建关闭图标
    val closeDrawable = resources.getDrawable(R.drawable.baseui_icon_close_gray).mutate()
    // The icon was mutated above, so tinting it in the click listener changes only this tag's copy
    // of the resource.
    compoundDrawablePadding = 4.intoPx

    // 设置关闭图标的尺寸大小
    val clickableSize = 10.intoPx
    // setCompoundDrawables uses the drawable's existing bounds, so they must be set before it is
    // called.
    closeDrawable.setBounds(0, 0, clickableSize, clickableSize)

    // 设置 Drawables 参数，只显示右侧图标
    setCompoundDrawables(null, null, closeDrawable, null)

    // 添加默认点击监听
    setOnClickListener {
      // A click anywhere on the tag, not only on the icon, toggles selection. setSelected then
      // updates the text color, and the state list switches to the selected background.
      it.isSelected = !it.isSelected
      if (it.isSelected) {
        closeDrawable.setTint(resources.getColor(R.color.green_2, null))
      } else {
        closeDrawable.setTint(resources.getColor(R.color.appres_secondary_label_color, null))
      }
      // The callback runs on every click after the visual toggle, in either direction.
      onCloseButtonClick.invoke()
    }
  }

  /**
   * 可选中样式
   */
  private fun applyClickableStyle() {
    textSize = 12f
    normalTextColor = resources.getColor(R.color.appres_secondary_label_color, null)
    selectedTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    resources.getColor(R.color.appres_starbucks_app_green, null)
    normalStrokeColor = resources.getColor(R.color.appres_border_color, null)

    strokeWidth = 1.intoPx
    cornersRadius = 15.intoPx.toFloat()
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    normalBackgroundColor = resources.getColor(R.color.white, null)
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    //边框间距
    setPadding(12.intoPx, 5.intoPx, 12.intoPx, 5.intoPx)

    // 添加默认点击监听
    setOnClickListener {
      // Same toggle without an icon or callback. A later setOnClickListener call from outside
      // replaces this listener and with it the toggling.
      it.isSelected = !it.isSelected
    }
  }



  /**
   * 应用较小尺寸带的关闭样式
   */
  private fun applySmallCloseIconStyle() {
    // 配置带关闭按钮样式的具体设置
    textSize = 11f
    normalTextColor = resources.getColor(R.color.appres_secondary_label_color, null)
    selectedTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    resources.getColor(R.color.appres_starbucks_app_green, null)
    normalStrokeColor = resources.getColor(R.color.appres_border_color, null)

    strokeWidth = 1.intoPx
    cornersRadius = 15.intoPx.toFloat()
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    normalBackgroundColor = resources.getColor(R.color.white, null)
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    //边框间距
    setPadding(10.intoPx, 4.intoPx, 10.intoPx, 4.intoPx)

    // 创建关闭图标
    val closeDrawable = resources.getDrawable(R.drawable.baseui_icon_close_gray, null).mutate()
    compoundDrawablePadding = 4.intoPx

    // 设置关闭图标的尺寸大小
    val clickableSize = 8.intoPx
    // Same flow as the close preset, with smaller text, smaller padding and an 8.intoPx icon.
    closeDrawable.setBounds(0, 0, clickableSize, clickableSize)

    // 设置 Drawables 参数，只显示右侧图标
    setCompoundDrawables(null, null, closeDrawable, null)

    // 添加默认点击监听
    setOnClickListener {
      it.isSelected = !it.isSelected
      if (it.isSelected) {
        closeDrawable.setTint(resources.getColor(R.color.green_2, null))
      } else {
        closeDrawable.setTint(resources.getColor(R.color.appres_secondary_label_color, null))
      }
      onCloseButtonClick.invoke()
    }
  }

  /**
   * 应用较小尺寸的可切换选中样式
   */
  private fun applyToggleStyle() {
    textSize = 11f
    normalTextColor = resources.getColor(R.color.appres_secondary_label_color, null)
    selectedTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    resources.getColor(R.color.appres_starbucks_app_green, null)
    normalStrokeColor = resources.getColor(R.color.appres_border_color, null)

    strokeWidth = 1.intoPx
    cornersRadius = 15.intoPx.toFloat()
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    normalBackgroundColor = resources.getColor(R.color.white, null)
    selectedBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    //边框间距
    setPadding(10.intoPx, 4.intoPx, 10.intoPx, 4.intoPx)

    // 添加默认点击监听
    setOnClickListener {
      // Toggle-only counterpart of the small close preset.
      it.isSelected = !it.isSelected
    }
  }

  /**
   * 应用大圆角样式
   */
  private fun applyLargeCornerStyle() {
    // 配置大圆角样式的具体设置
    textSize = 10f
    normalTextColor = resources.getColor(R.color.white, null)
    normalBackgroundColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    // cornersRadius is left at its attribute value. Only when that is 0 do these three radii
    // apply, and bottom-left keeps its own attribute value.
    cornersTopLeftRadius = 9.intoPx.toFloat()
    cornersTopRightRadius = 9.intoPx.toFloat()
    cornersBottomRightRadius = 9.intoPx.toFloat()
    setPadding(6.intoPx, 1.intoPx, 6.intoPx, 1.intoPx)
  }

  /**
   * 应用小圆角样式
   */
  private fun applyCornerStyle() {
    // 配置小圆角样式的具体设置
    textSize = 10f
    // Same shape as the large-corner preset, with a light green fill and green text instead.
    normalTextColor = resources.getColor(R.color.appres_starbucks_app_green, null)
    normalBackgroundColor = resources.getColor(R.color.appres_light_green50, null)
    cornersTopLeftRadius = 9.intoPx.toFloat()
    cornersTopRightRadius = 9.intoPx.toFloat()
    cornersBottomRightRadius = 9.intoPx.toFloat()
    setPadding(6.intoPx, 1.intoPx, 6.intoPx, 1.intoPx)
  }


  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // A 0 color counts as unset, which also covers a transparent color; in that case the current
    // text color is kept.
    if(normalTextColor == 0 || disabledTextColor == 0){
      return
    }
    // Disabled wins over selected; e.g. a disabled, selected tag shows disabledTextColor.
    this.setTextColor(if(!enabled) disabledTextColor else if (isSelected) selectedTextColor else normalTextColor)
  }

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    // Ignores the enabled state, so selecting a disabled tag shows selectedTextColor until
    // setEnabled runs again.
    this.setTextColor(if(selected) selectedTextColor else normalTextColor)
  }

  //刷新背景
  private fun refreshBackground() {
    // The preset must run before the drawables are built, since it sets the colors, stroke and
    // corners they read.
    applyTagTypeStyle()

    // 创建不同状态的背景
    val normalDrawable = createBackgroundDrawable(
      normalBackgroundColor,
      normalStrokeColor
    )

    // Transparent pressed colors fall back to the normal ones; e.g. a white normal fill with no
    // pressed fill stays white while pressed.
    val pressedDrawable = createBackgroundDrawable(
      if (pressedBackgroundColor != Color.TRANSPARENT) pressedBackgroundColor else normalBackgroundColor,
      if (pressedStrokeColor != Color.TRANSPARENT) pressedStrokeColor else normalStrokeColor
    )

    // The selected stroke already defaults to the normal stroke, but the selected fill has no such
    // fallback. A tag with no selected fill therefore draws none when selected.
    val selectedDrawable = createBackgroundDrawable(
      selectedBackgroundColor,
      selectedStrokeColor
    )

    //没有选中的时候文字颜色
    setTextColor(normalTextColor)

    // 创建状态选择器
    val stateListDrawable = StateListDrawable().apply {
      // The first matching entry wins, so pressed takes priority over selected, and the empty
      // catch-all must come last.
      addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
      addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
      addState(intArrayOf(), normalDrawable)
    }

    this.background = stateListDrawable
  }

  init {
    // This block is last in the class, so every field initializer has run before the attributes
    // are read. refreshBackground then consumes those fields.
    readStyledAttributes(context, attrs, defStyleAttr)
    refreshBackground()
  }
}
