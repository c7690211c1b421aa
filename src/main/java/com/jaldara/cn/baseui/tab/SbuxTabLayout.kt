/*
 * Extends the Material tab bar with an indicator preset, an optional decoration drawable and a
 * default height. Construction reads both values from XML attributes, restyles the indicator and
 * attaches a listener that bolds the selected tab's text. Later assignments to indicatorMode
 * restyle at once, while the decoration is only used when drawing.
 */
package com.jaldara.cn.baseui.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.baseui.R

/**
 * 自定义 Tab Bar
 *
 */

class SbuxTabLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int): TabLayout(context, attrs, defStyleAttr){

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  // Tab样式模式：1 底部指示器，2 背景圆角矩形指示器
  var indicatorMode: Int = 0
    set(value) {
      field = value
      // Also runs for the attribute read in init; the property's initial 0 bypasses the setter.
      applyIndicatorStyle()
    }

  private fun addTabListener(){
    this.addOnTabSelectedListener(TabBoldListener())
  }

  // 自定义装饰（如图片、按钮等）
  var decoratorDrawable: Drawable? = null

  init {
    // 读取自定义属性
    context.obtainStyledAttributes(
      attrs,
      R.styleable.SbuxTabLayout,
      defStyleAttr,
      0
    ).run {
      indicatorMode = getInt(R.styleable.SbuxTabLayout_indicatorMode, 0)
      decoratorDrawable = getDrawable(R.styleable.SbuxTabLayout_decoratorDrawable)

      recycle()
    }

    // 应用 Tab 样式
    applyIndicatorStyle()
    //选中是否加粗
    addTabListener()
  }

  // 应用 Tab 样式
  private fun applyIndicatorStyle() {
    // 默认不需要全宽
    isTabIndicatorFullWidth = false

    // 根据 Tab 样式进行设置
    when (indicatorMode) {
      //底部指示器
      1 -> {
        setSelectedTabIndicatorColor(context.getColor(R.color.appres_starbucks_app_green))
        setSelectedTabIndicator(R.drawable.baseui_tabs_line_bottom_indicator)
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_BOTTOM)
      }

      // 背景圆角矩形指示器
      2 -> {
        setSelectedTabIndicatorColor(context.getColor(R.color.appres_light_green50))
        setSelectedTabIndicator(R.drawable.baseui_tabs_round_rectangle_indicator)
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)
      }
    }
  }

  /**
   * 自定义装饰渲染
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // 绘制自定义装饰
    decoratorDrawable?.setBounds(0,0,scrollX + right - left,bottom - top )
    decoratorDrawable?.draw(canvas)
  }

  /**
   * 默认高度
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec,
      if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
        // AT_MOST, as from wrap_content, is replaced by the exact default height; other specs pass
        // through.
        MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.baseui_tab_layout_default_height), MeasureSpec.EXACTLY)
      } else {
        heightMeasureSpec
      }
    )
  }
}
