/*
 * Plays a burst of star icons that spring from a start rectangle towards points spread around a
 * circle, then onto an end rectangle, and closes itself once every star has landed. A caller
 * launches it through Launcher.start. onCreate reads both rectangles and the colour value, and
 * finishes at once if either rectangle is absent. After a layout pass, scheduleStars gives each
 * star a control point and a staggered start. Each star runs three chained springs, and only the
 * horizontal spring's end listener counts towards finishedCount.
 */
package com.jaldara.cn.delivery.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mod.R
import java.util.concurrent.atomic.AtomicInteger

@NBSInstrumented
class StarAnimationActivity : AppCompatActivity() {

  companion object Launcher {
    fun start(activity: Activity,
        fragment: Fragment,
        startPosition: RectF,
        endPosition: RectF,
        colorResId: Int?) {
      // The fragment sees request code 1567 in its result callback, and the zero transitions
      // remove the window open animation.
      fragment.startActivityForResult(Intent(activity, StarAnimationActivity::class.java).apply {
        putExtra("arg.star.activity.start.position", startPosition)
        putExtra("arg.star.activity.end.position", endPosition)
        putExtra("arg.color.res.id", colorResId)
      }, 1567)
      activity.overridePendingTransition(0, 0)
    }
  }

  private val containerView: FrameLayout by lazy {
    findViewById<FrameLayout>(R.id.act_start_anim_container)
  }

  private val starCount = 10

  private val spreadRange = 15
  private val startRotation = 230f
  private val endRotation = 720f
  private val flyDuration = 300

  private lateinit var startPosition: RectF
  private lateinit var endPosition: RectF

  private var colorResId: Int = 0

  /**
   * Only the TRANSLATION_X end listener increments this, once per star, so reaching starCount
   * means every star has landed.
   */
  private val finishedCount = AtomicInteger(0)

  /**
   * A square as wide as the content view, starting 50 px down. It is lazy, so the width is read
   * only when scheduleStars first uses it after layout.
   */
  private val endBounds: RectF by lazy {
    val contentWidth = findViewById<View>(android.R.id.content).width
    RectF(0f, 50f, contentWidth.toFloat(), (contentWidth + 50).toFloat())
  }

  override fun finish() {
    super.finish()
    overridePendingTransition(0, 0)
  }

  private fun flyStar(star: ImageView, controlRect: RectF, endRect: RectF) {
    // Each value list holds two targets, so only ratios[0] ever decides the switch from control
    // point to end point.
    val ratios = listOf(0.1f, 0.3f, 0.3f)

    listOf(controlRect.left, endRect.left).let {
      animateProperty(star, it, ratios, DynamicAnimation.TRANSLATION_X, endBlock = {
        if (finishedCount.incrementAndGet() == starCount) {
          finish()
        }
      })
    }

    listOf(controlRect.top, endRect.top).let {
      animateProperty(star, it, ratios, DynamicAnimation.TRANSLATION_Y)
    }

    listOf(startRotation, endRotation).let {
      animateProperty(star, it, ratios, DynamicAnimation.ROTATION)
    }
  }

  /**
   * Springs the property towards values[0], then retargets to each later value once the remaining
   * gap is small. The end listener fires only after the last target settles, because retargeting a
   * running spring does not end it.
   */
  private fun animateProperty(star: ImageView, values: List<Float>, ratios: List<Float>, property: DynamicAnimation.ViewProperty, endBlock: (() -> Unit)? = null) {
    val chain: SpringAnimation = SpringAnimation(star, property)
    var currentIndex = 0
    var currentSpring = values.first()
    // -1f means the current segment has no starting value yet, and the first update fills it in.
    var prevValue = -1f
    chain.setSpring(SpringForce(currentSpring).setStiffness(50.toFloat()).setDampingRatio(1f)).apply {
      // Moves on to the next target once the remaining distance drops below the segment's ratio
      addUpdateListener { _, value, _ ->
        if (prevValue == -1f) {
          prevValue = value
        }
        val totalLength = Math.abs(prevValue - currentSpring)
        // This is the distance still left to the target, so progress falls from 1 towards 0.
        val passedLength = Math.abs(value - currentSpring)
        // A zero-length segment divides by 1. Example: a segment from 0 to 100 with ratio 0.1
        // switches at value 91, where progress is 9/100 = 0.09, below 0.1.
        val progress = passedLength / (totalLength.takeIf { it != 0f } ?: 1f)
        if ((progress < ratios[currentIndex] ||
                totalLength < 10f) && currentIndex + 1 < values.size) {
          currentIndex++
          prevValue = value
          currentSpring = values[currentIndex]
          // Later segments use stiffness 200 instead of 50, so the leg to the end point moves
          // faster than the first burst.
          spring.setStiffness(200f).let {
            this@apply.setSpring(it)
          }
          this@apply.animateToFinalPosition(currentSpring)
        }
      }
      addEndListener { _, _, _, _ ->
        endBlock?.invoke()
      }
    }
    chain.animateToFinalPosition(currentSpring)
  }

  private fun animateStar(views: List<ImageView>, i: Int, controlRect: RectF) {
    flyStar(views[i], controlRect, endPosition)
  }

  private fun scheduleStars(views: List<ImageView>) {
    // The first star starts at once, and each other star waits 150 to 300 ms: half of flyDuration
    // plus a random share of the other half.
    computeTrajectoryBounds(views, endBounds).forEachIndexed { i, controlRect ->
      containerView.postDelayed(
          {
            animateStar(views, i, controlRect)
          },
          if (i == 0) 0 else (flyDuration * 0.5 + Math.random() * flyDuration * 0.5).toLong())
    }
  }

  // Spreads one control point per view around a circle centred in bounds
  private fun computeTrajectoryBounds(views: List<ImageView>, bounds: RectF): List<RectF> {
    // Every star uses the first view's size, which is non-zero only after layout. That is why
    // createStarViews defers this through post.
    val width = views.first().width
    val height = views.first().height

    val x = (bounds.width() / 2 - width / 2).toFloat()

    val cellAngle = 360 / starCount

    val bcX = bounds.left + bounds.width() / 2
    val bcY = bounds.top + bounds.height() / 2

    var angle = 0.toDouble()

    return views.map {
      val op = if (Math.random() > 0.5) 1 else -1
      // With starCount 10, cellAngle is 36, so star k aims at 36*(k+1) degrees, shifted by up to
      // 15 either way and clamped to 0..360.
      var curAngle = angle + (cellAngle.toDouble() + Math.random() * spreadRange * op)
      angle += cellAngle
      if (curAngle < 0) curAngle = 0.toDouble()
      if (curAngle > 360) curAngle = 360.toDouble()

      // The quadrant signs are taken first, then the angle is folded into 0..90. For example, 200
      // degrees gives op1 -1, op2 -1 and a folded angle of 20, which reproduces cos 200 and sin
      // 200.
      val op1 = if (curAngle < 90 || curAngle > 270) 1.toDouble() else -1.toDouble()
      val op2 = if (curAngle > 0 && curAngle < 180) 1.toDouble() else -1.toDouble()

      if (curAngle > 180) {
        curAngle -= 180
      }
      if (curAngle > 90) {
        curAngle = (180 - curAngle)
      }
      // The third and fourth arguments fill right and bottom with the star size, and flyStar reads
      // only left and top.
      RectF(
          (bcX + x * Math.cos(curAngle * Math.PI / 180) * op1 - width / 2).toFloat(),
          (bcY + x * Math.sin(curAngle * Math.PI / 180) * op2 - height / 2).toFloat(),
          width.toFloat(),
          height.toFloat())
    }
  }

  private fun createStarViews() {
    // Each icon starts translated to startPosition but is sized to endPosition.
    val views = (1..starCount).map {
      ImageView(this@StarAnimationActivity).apply {
        setImageResource(R.drawable.baseui_icon_star_fill_gold)
        translationX = startPosition.left
        translationY = startPosition.top
        val lp = FrameLayout.LayoutParams(endPosition.width().toInt(),
            endPosition.height().toInt())
        containerView.addView(this, lp)

        if (colorResId != 0) {
          // Mutating first keeps the tint off the drawable state shared with other users of this
          // resource.
          val drawable = drawable.mutate()
          DrawableCompat.wrap(drawable).let {
            DrawableCompat.setTint(it, colorResId)
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
          }
        }
      }
    }

    containerView.post {
      scheduleStars(views)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(StarAnimationActivity::class.java.name)
    super.onCreate(savedInstanceState)

    supportActionBar?.hide()

    setContentView(R.layout.activity_star_animation)
    // A missing rectangle finishes the activity before any star is created and still closes the
    // create trace.
    startPosition = intent.getParcelableExtra("arg.star.activity.start.position") ?: run {
      finish()
      NBSAppInstrumentation.activityCreateEndIns()
      return
    }

    endPosition = intent.getParcelableExtra("arg.star.activity.end.position") ?: run {
      finish()
      NBSAppInstrumentation.activityCreateEndIns()
      return
    }

    colorResId = intent.getIntExtra("arg.color.res.id", 0)

    createStarViews()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, StarAnimationActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Each lifecycle override places the tracing agent's hooks around the super call.
   */
  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(StarAnimationActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(StarAnimationActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(StarAnimationActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(StarAnimationActivity::class.java.name)
    super.onStop()
  }

}
