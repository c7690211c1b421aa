package com.jaldara.cn.ui.delivery

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Bundle
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jaldara.cn.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 *  Shows stars that spread from the start position and gather into the end position.
 *
 */
class StarAnimationActivity : AppCompatActivity() {

  /**
   * Lazy so the lookup runs only after setContentView in onCreate.
   */
  private val containerView by lazy { findViewById<FrameLayout>(R.id.act_start_anim_container) }

  private val imageCount = 10

  private lateinit var startPosition: RectF

  private lateinit var endPosition: RectF

  // the angle after apply offset. Used to randomize the spread position.
  private val imageSpreadAngleOffset = 15
  // the animation rotation degree of images in spread animation.
  private val spreadRotationDegree = 230f
  // the animation rotation degree of images in gather animation.
  private val gatherRotationDegree = 720f

  // delay between the starts of the star animations, in milliseconds
  private val animationDelay = 300
  /**
   * Counts finished stars. Only the X spring reports, so each star counts once.
   */
  private val animationFinishCount = AtomicInteger(0)

  private var colorResId: Int = 0

  /**
   * Lazy because the content width is zero until layout. It is first read inside
   * containerView.post. With a width of 1080 this gives the square (0, 50, 1080, 1130).
   */
  private val spreadRangeRect by lazy {
    val contentView = findViewById<View>(android.R.id.content)
    val screenWidth = contentView.width
    RectF(
      0f,
      50f,
      screenWidth.toFloat(),
      (screenWidth + 50).toFloat()
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    supportActionBar?.hide()
    setContentView(R.layout.activity_star_animation)

    // Without both positions nothing can be placed, so the activity closes and return skips
    // spawning.
    startPosition = intent.getParcelableExtra(ARG_START_POSITION) ?: run { finish(); return }
    endPosition = intent.getParcelableExtra(ARG_END_POSITION) ?: run { finish(); return }
    // 0 means no tint is applied.
    colorResId = intent.getIntExtra(ARG_COLOR_RES_ID, 0)

    spawnImages()
  }

  override fun finish() {
    super.finish()
    // Closes with no exit transition, matching the zero transition set by launch.
    overridePendingTransition(0, 0)
  }

  private fun spawnImages() {
    val imageViews = mutableListOf<ImageView>()
    for (i in 1..imageCount) {
      ImageView(this@StarAnimationActivity).apply {
        setImageResource(R.drawable.icon_star_filled)

        translationX = startPosition.left
        translationY = startPosition.top

        val w = endPosition.width().toInt()
        val h = endPosition.height().toInt()
        val lp = FrameLayout.LayoutParams(w, h)
        containerView.addView(this@apply, lp)

        if (colorResId != 0) {
          // mutate keeps the tint off other users of the same star drawable.
          val starDrawable = DrawableCompat.wrap(drawable.mutate())
          DrawableCompat.setTint(starDrawable, colorResId)
          DrawableCompat.setTintMode(starDrawable, PorterDuff.Mode.SRC_IN)
        }
        imageViews += this@apply
      }
    }

    // Posted so the stars are measured before getSpreadAngles reads their size and spreadRangeRect
    // reads the screen width.
    containerView.post {
      val startPoints = getSpreadAngles(imageViews, spreadRangeRect)
      startPoints.forEachIndexed { index, spreadPoint ->
        containerView.postDelayed({
          animateWithControlPoint(imageViews[index], spreadPoint, endPosition)
        }, if (index == 0) 0L
        else (animationDelay * 0.5 + Math.random() * (animationDelay * 0.5)).toLong())
      }
    }
  }

  /**
   * Animate the image view with given control points
   *
   *   Two stages: the image first moves to the spread point, then to the end point.
   */
  internal fun animateWithControlPoint(imageView: ImageView, spreadPoint: RectF, endPoint: RectF) {
    // the first stage spread the images in the range of spread rect
    // the second stage gathers the images into the end position
    // we need to make sure all the animation complete before close this activity
    val endCallback = {
      if (animationFinishCount.incrementAndGet() == imageCount) {
        // Runs only when all imageCount X animations have ended.
        finish()
      }
    }

    // the ratio of the remaining distance at which each stage switches to the next control point
    val controlPoint = listOf(0.1f, 0.3f, 0.3f)

    animateWithControlPointProp(imageView, listOf(spreadPoint.left, endPoint.left), controlPoint, DynamicAnimation.TRANSLATION_X, endCallback)
    animateWithControlPointProp(imageView, listOf(spreadPoint.top, endPoint.top), controlPoint, DynamicAnimation.TRANSLATION_Y)
    animateWithControlPointProp(imageView, listOf(spreadRotationDegree, gatherRotationDegree), controlPoint, DynamicAnimation.ROTATION)
  }

  private fun animateWithControlPointProp(
    imageView: ImageView,
    controlPosList: List<Float>,
    controlPosOffset: List<Float>,
    prop: DynamicAnimation.ViewProperty,
    endCallback: (() -> Unit)? = null
  ) {
    val animation = SpringAnimation(imageView, prop)
    var currentTargetPosIndex = 0
    var currentTargetPos = controlPosList.first()
    animation.spring = SpringForce(currentTargetPos).apply {
      stiffness = SpringForce.STIFFNESS_VERY_LOW
      dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
    }

    // -1 means this stage's start value is not yet seen, so the first update records it.
    var startValue = -1f

    animation.addUpdateListener { _, value, _ ->
      if (startValue == -1f) startValue = value
      val delta = abs(value - currentTargetPos)
      // A zero span falls back to 1 to avoid dividing by zero.
      val total = (abs(startValue - currentTargetPos).takeIf { it != 0f }) ?: 1f
      val ratio = delta / total
      // For example, start 0, target 500 and value 460 give 40/500 = 0.08 < 0.1, so the star heads
      // for the next target while still moving.
      val ratioPass = ratio < controlPosOffset[currentTargetPosIndex]
      // When a stage spans under VERY_NEAR pixels, it switches at once.
      val distancePass = abs(startValue - currentTargetPos) < VERY_NEAR
      val shouldChange = (ratioPass || distancePass)

      // The last target is kept, so no further switch happens.
      if (shouldChange && currentTargetPosIndex + 1 < controlPosList.size) {
        // The new stage's ratio is measured from where the star is now.
        startValue = value
        currentTargetPos = controlPosList[++currentTargetPosIndex]
        animation.spring = animation.spring.apply {
          stiffness = SpringForce.STIFFNESS_LOW
        }
        // The gather stage uses a stiffer spring than the spread stage.
        animation.animateToFinalPosition(currentTargetPos)
      }
    }
    animation.addEndListener { _, _, _, _ ->
      endCallback?.invoke()
    }
    animation.animateToFinalPosition(currentTargetPos)
  }

  internal fun getSpreadAngles(stars: List<ImageView>, range: RectF): List<RectF> {
    // Needs a non-empty, already measured list, and uses the first star's size for all.
    val width = stars.first().width
    val height = stars.first().height
    // Shrinks the radius by half a star so stars stay inside the range horizontally.
    val spreadRadius = range.width() / 2 - width / 2
    // With 10 stars this is 36°, and the first star sits near 36°, not 0°.
    val evenAngle = 360 / imageCount
    val centerX = range.left + range.width() / 2
    val centerY = range.top + range.height() / 2
    var currentAngle = 0

    return mutableListOf<RectF>().apply {
      stars.forEach {
        val couldBe = Math.random() > 0.5
        val sign = if (couldBe) 1 else -1
        // Adds up to 15° of jitter either way. For example, at currentAngle 72 the result falls
        // between 93° and 123°. It is clamped to 0–360.
        val offsetAngle = (evenAngle + Math.random() * imageSpreadAngleOffset * sign)
        var spreadAngle = (currentAngle + offsetAngle).let {
          if (it < 0) 0.0 else it
        }.let {
          if (it > 360) 360.0 else it
        }
        currentAngle += evenAngle

        // Signs come from the quadrant before the angle is folded into 0–90°.
        val xTimes = when (spreadAngle < 90 || spreadAngle > 270) {
          true -> 1
          else -> -1
        }
        val yTimes = when (spreadAngle > 0 && spreadAngle < 180) {
          true -> 1
          else -> -1
        }

        spreadAngle = if (spreadAngle > 180) spreadAngle - 180 else spreadAngle
        spreadAngle = if (spreadAngle > 90) 180 - spreadAngle else spreadAngle

        // Subtracting half the size centres the star on the circle.
        val x = centerX + spreadRadius * cos(spreadAngle * PI / 180.0) * xTimes - width / 2
        val y = centerY + spreadRadius * sin(spreadAngle * PI / 180.0) * yTimes - height / 2

        // Only left and top of these rects are read by animateWithControlPoint.
        this@apply += RectF(x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
      }
    }
  }

  companion object {
    private const val ARG_START_POSITION = "arg.star.activity.start.position"
    private const val ARG_END_POSITION = "arg.star.activity.end.position"
    private const val ARG_COLOR_RES_ID = "arg.color.res.id"

    const val REQ_STAR_ANIMATION = 1567

    /**
     * Zero transitions make the overlay appear without an activity animation.
     */
    fun launch(activity: Activity, startPosition: RectF, endPosition: RectF, @ColorRes colorResId: Int? = 0) {
      Intent(activity, StarAnimationActivity::class.java).apply {
        putExtra(ARG_START_POSITION, startPosition)
        putExtra(ARG_END_POSITION, endPosition)
        putExtra(ARG_COLOR_RES_ID, colorResId)
        activity.startActivityForResult(this, REQ_STAR_ANIMATION)
        activity.overridePendingTransition(0, 0)
      }
    }

    /**
     * Starts through the fragment so that REQ_STAR_ANIMATION is delivered to it.
     */
    fun launch(activity: Activity, fragment: Fragment, startPosition: RectF, endPosition: RectF, @ColorRes colorResId: Int? = 0) {
      Intent(activity, StarAnimationActivity::class.java).apply {
        putExtra(ARG_START_POSITION, startPosition)
        putExtra(ARG_END_POSITION, endPosition)
        putExtra(ARG_COLOR_RES_ID, colorResId)
        fragment.startActivityForResult(this, REQ_STAR_ANIMATION)
        activity.overridePendingTransition(0, 0)
      }
    }

    // the offset between first stage and last stage to indicate the animation is very near.
    private const val VERY_NEAR = 10f
    // the count of images in animation
    private const val IMAGE_COUNT = 10
    // the angle after apply offset. Used to randomize the spread position.
    private const val SPREAD_ANGLE_OFFSET = 15
    // the animation rotation degree of images in spread animation.
    private const val SPREAD_ROTATION_DEGREE = 230f
    // the animation rotation degree of images in gather animation.
    private const val GATHER_ROTATION_DEGREE = 720f
    // delay between the starts of the star animations
    private const val ANIMATION_DELAY = 300    // milliseconds
  }
}
