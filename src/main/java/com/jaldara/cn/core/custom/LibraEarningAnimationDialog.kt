/*
 * Shows a full-screen reward dialog after a purchase: a popup scales in, and a burst of star
 * images flies along fixed paths into the popup's star icon. The companion `show` is the only
 * entry point; it decides whether the dialog appears and fills in `earnedPoints`, `leftPoints` and
 * `flagFinishActivity` before calling `start`. From there one chain runs: `startPopupAnimation`
 * ends, three timed animations begin together, and the last of them turns on drag-to-dismiss. A
 * touch listener on `back` drags the popup and passes every event to `mGestureDetector`, whose
 * fling check can close the dialog and, if flagged, finish the host activity.
 */
package com.jaldara.cn.core.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.view.GestureDetectorCompat
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UserPrefsUtil

import io.realm.RealmResults

class LibraEarningAnimationDialog(val activity: Activity) : Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen), GaProvider {
    /**
     * Resolved on first use; the companion reads it right after construction to get the loyalty
     * tier.
     */
    private val mApp: MobileApp by lazy {
        MobileApp.instance()
    }
    /**
     * The three star bitmaps are decoded only when first read, so only the tier actually shown
     * pays the decode.
     */
    private val bitmapStarWelcome: Bitmap by lazy {
        BitmapFactory.decodeResource(activity.resources, R.drawable.ic_star_msr_welcome_24dp)
    }
    private val bitmapStarGreen: Bitmap by lazy {
        BitmapFactory.decodeResource(activity.resources, R.drawable.ic_star_msr_green_24dp)
    }
    private val bitmapStarGold: Bitmap by lazy {
        BitmapFactory.decodeResource(activity.resources, R.drawable.ic_star_msr_gold_24dp)
    }
    /**
     * Set only in `initCustomer`, for the Welcome and Green tiers; the star views in
     * `startStarsAnimation` reuse it.
     */
    private lateinit var bitmapStar: Bitmap
    private lateinit var back: View
    private lateinit var popup: View
    private lateinit var containerStars: FrameLayout
    private lateinit var imageBack: ImageView
    private lateinit var iconStar: ImageView
    private lateinit var labelTitle: TextView
    private lateinit var labelDesc: TextView
    private lateinit var labelBottom: TextView
    private lateinit var containerBottom: View
    /**
     * Scaled density in pixels per sp; star sizes and the bottom strip height are given in sp and
     * multiplied by this.
     */
    private val sp: Float = activity.resources.displayMetrics.scaledDensity
    private lateinit var btnClose: View
    private val starSizeSmall = 20f
    private val starSizeMedium = 30f
    private val starSizeLarge = 40f
    /**
     * Set by the companion `show`: when true, closing the dialog also finishes the host activity.
     */
    private var flagFinishActivity = false
    /**
     * Tier progress including this purchase, filled in by the companion `show` before `start`
     * runs.
     */
    private var earnedPoints = 0f
    /**
     * Whole points still needed for the next level, always at least 1 when `start` runs.
     */
    private var leftPoints = 0

    // Per star: size class, first frame, last frame, then the path coordinates
    val starsData = arrayOf(
            arrayOf(2, 29, 48, 15, 949, 137, 942, 257, 942, 376, 932, 520, 910, 555, 881, 599, 851, 642, 811, 682, 730, 696, 628, 677, 525, 625, 449, 566, 429, 531, 430, 511, 435, 484, 444, 455, 463, 449, 496),
            arrayOf(2, 24, 45, 15, 949, 137, 942, 257, 942, 376, 932, 520, 910, 555, 881, 599, 851, 642, 811, 682, 730, 696, 628, 677, 525, 625, 449, 566, 429, 531, 430, 511, 435, 484, 444, 455, 463, 449, 496, 464, 522),
            arrayOf(0, 38, 55, 6, 938, 50, 930, 99, 915, 135, 902, 170, 879, 208, 853, 233, 819, 261, 787, 288, 753, 311, 719, 341, 689, 372, 659, 411, 630, 446, 613, 482, 583),
            arrayOf(0, 36, 57, 24, 915, 55, 901, 93, 885, 123, 867, 153, 845, 178, 819, 199, 791, 229, 751, 250, 754, 278, 689, 307, 657, 337, 626, 369, 599, 403, 576, 441, 562, 486, 561, 522, 566),
            arrayOf(2, 33, 55, 9, 902, 86, 879, 187, 853, 284, 828, 381, 795, 460, 761, 517, 733, 585, 683, 627, 638, 655, 602, 655, 576, 637, 542, 602, 503, 539, 485, 486, 514, 455, 554, 448, 576),
            arrayOf(1, 29, 57, 6, 848, 50, 861, 121, 879, 193, 890, 260, 896, 329, 894, 391, 893, 456, 881, 502, 864, 561, 834, 617, 777, 652, 710, 660, 642, 666, 569, 660, 500, 606, 460, 559, 458, 517, 463, 494, 472, 466, 489, 448, 516, 437, 543, 435, 508),
            arrayOf(0, 34, 52, 17, 841, 67, 852, 171, 858, 273, 859, 342, 853, 397, 842, 464, 814, 527, 779, 599, 713, 640, 643, 645, 593, 641, 573, 628, 553, 604, 531, 572, 503, 534, 494, 504, 516, 492, 551),
            arrayOf(1, 35, 54, 3, 815, 63, 810, 112, 787, 161, 764, 212, 744, 268, 734, 323, 730, 370, 735, 412, 744, 456, 753, 491, 753, 529, 748, 566, 736, 602, 720, 634, 696, 662, 669, 676, 636, 673, 609, 654, 582, 625, 574, 589, 573),
            arrayOf(1, 24, 44, 2, 805, 28, 771, 120, 716, 177, 705, 236, 708, 289, 722, 341, 743, 386, 751, 420, 752, 483, 741, 535, 730, 574, 705, 611, 674, 622, 646, 621, 622, 611, 602, 596, 583, 572, 574, 547, 576, 526, 583),
            arrayOf(0, 30, 51, 6, 790, 50, 745, 99, 700, 161, 667, 220, 648, 287, 648, 351, 660, 394, 673, 476, 697, 556, 713, 642, 702, 674, 668, 683, 632, 682, 591, 669, 557, 640, 531, 602, 519, 559, 519, 524, 530)
    )

    /**
     * Stopping the sound on any dismiss means a drag, a fling or the close button all silence the
     * star sound; a failing sound call is logged, not thrown.
     */
    init {
        setContentView(R.layout.dialog_libra_fake_stars)
        setOnDismissListener {
            try {
                SoundUtil.stopSound()
            } catch (e: Exception) {
                Log.e("Sound", e.message, e)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName("Purchase accomplishment - Green level")
    }

    /**
     * Gold tier never sees the dialog; the companion already skips Gold, and this check repeats
     * it. Views must be bound before `initCustomer` fills them. The 100 ms post lets the shown
     * dialog lay out before the popup animation starts.
     */
    private fun start() {
        val tier = UserPrefsUtil.getCustomerLoyaltyTier(mApp).uppercase()
        if (tier == MsrEnv.LEVEL.GOLD.upperCaseName)
            return

        initElements()
        initCustomer()
        show()
        popup.postDelayed(object : Runnable {
            override fun run() {
                startPopupAnimation()
            }
        }, 100)
    }

    private fun initElements() {
        back = findViewById(R.id.back)
        popup = findViewById(R.id.popup)
        containerStars = findViewById(R.id.stars_animation)
        imageBack = findViewById(R.id.imageBack)
        iconStar = findViewById(R.id.imageStar)
        labelTitle = findViewById(R.id.labelTitle)
        labelDesc = findViewById(R.id.labelDesc)
        labelBottom = findViewById(R.id.labelBottom)
        containerBottom = findViewById(R.id.containerBottom)
        // The bottom strip starts at zero height and is grown later by `startExpandAnimation`.
        containerBottom.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        // Popup starts invisible at zero scale so `startPopupAnimation` can grow it to full size.
        popup.scaleX = 0f
        popup.scaleY = 0f
        btnClose = findViewById(R.id.btnClose)
        btnClose.setOnClickListener { close() }
    }

    /**
     * Picks the background, star bitmap and texts by tier and by where `earnedPoints` falls in the
     * Green portions. The count of points left is shown as an int above 10 and otherwise as
     * `numberStrings[leftPoints - 1]`. Because `leftPoints` is at least 1, that index runs from 0
     * to 9, so the `number` array needs at least ten entries. For example, 3 points left picks
     * entry 2.
     */
    private fun initCustomer() {
        // Exactly one point left selects the singular description strings.
        val flagOneStar = leftPoints == 1
        val numberStrings = context.resources.getStringArray(R.array.number)
        val tier = UserPrefsUtil.getCustomerLoyaltyTier(mApp).uppercase()
        if (tier == MsrEnv.LEVEL.WELCOME.upperCaseName) {
            imageBack.setImageResource(R.drawable.fake_star_back_welcome)
            bitmapStar = bitmapStarWelcome
            labelTitle.text =context.getString(R.string.fsad_s1_0)
            if (flagOneStar)
                labelDesc.text = context.getString(R.string.fsad_s2_1)
            else
                labelDesc.text = context.getString(R.string.fsad_s2_0, if (leftPoints > 10) leftPoints else numberStrings[leftPoints - 1])
            labelBottom.text = context.getString(R.string.fsad_s3_0)
        }
        else if (tier == MsrEnv.LEVEL.GREEN.upperCaseName) {
            imageBack.setImageResource(R.drawable.fake_star_back_green)
            bitmapStar = bitmapStarGreen
            if (MsrEnv.GREEN_LEVEL_PORTION_1.contains(earnedPoints.toInt())) {
                labelTitle.text = context.getString(R.string.fsad_s1_0)
                labelDesc.text = context.getString(R.string.fsad_s2_2, if (leftPoints > 10) leftPoints else numberStrings[leftPoints - 1])
            } else if (MsrEnv.GREEN_LEVEL_PORTION_2.contains(earnedPoints.toInt())){
                labelTitle.text = context.getString(R.string.fsad_s1_1)
                labelDesc.text = context.getString(R.string.fsad_s2_2, if (leftPoints > 10) leftPoints else numberStrings[leftPoints - 1])
            } else {
                labelTitle.text = context.getString(R.string.fsad_s1_2)
                if (flagOneStar)
                    labelDesc.text = context.getString(R.string.fsad_s2_4)
                else
                    labelDesc.text = context.getString(R.string.fsad_s2_3, if (leftPoints > 10) leftPoints else numberStrings[leftPoints - 1])
            }
            labelBottom.text = context.getString(R.string.fsad_s3_0)
        }
        iconStar.setImageBitmap(bitmapStar)
    }

    /**
     * Grows the popup from scale 0 to 1 over 200 ms. When that ends, the stars burst, the icon
     * pulse and the strip expansion all start at once; their own start delays then order them at
     * about 0, 1500 and 1600 ms.
     */
    private fun startPopupAnimation() {
        val animation = ValueAnimator.ofFloat(0f, 1f)
        animation.duration = 200L
        animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(ani: ValueAnimator) {
                popup.scaleX = ani.animatedFraction
                popup.scaleY = ani.animatedFraction
            }
        })
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                startStarsAnimation()
                startStarScaleAnimation()
                startExpandAnimation()
            }
        })
        animation.start()
    }

    /**
     * Builds one ImageView per row of `starsData` and moves it along that row's path into the star
     * icon. Path points are in a reference frame where the icon sits at (`tox`, `toy`). They are
     * scaled by `fs` = icon screen x / 546 and shifted so the reference icon point lands on the
     * real icon. For example, if the icon's x were 273, `fs` would be 0.5. Point (949, 137) would
     * then map to x = (949 - 546) * 0.5 + 273 = 474.5, with y scaled by the same factor around
     * `ty`.
     */
    private fun startStarsAnimation() {
        try {
            SoundUtil.playSound(11, false)
        } catch (e: Exception) {
            Log.e("Sound", e.message, e)
        }

        val ptsIconStar = IntArray(2)
        iconStar.getLocationOnScreen(ptsIconStar)
        val tx = ptsIconStar[0].toFloat()
        val ty = ptsIconStar[1].toFloat()
        // The icon's position in the path frame; the coordinates in `starsData` are measured in
        // this frame.
        val tox = 546f
        val toy = 603f
        val fs = tx / tox

        val sp = sp
        for (starData in starsData) {
            val view = ImageView(context)
            view.setImageBitmap(bitmapStar)
            // Size class 0, 1 or any other value picks 20, 30 or 40 sp; this local shadows the
            // field of the same name.
            val starSizeSmall = when (starData[0]) {
                0 -> starSizeSmall
                1 -> starSizeMedium
                else -> starSizeLarge
            }
            val size = (starSizeSmall * sp).toInt()
            view.layoutParams = FrameLayout.LayoutParams(size, size)
            // Parks the star off to the left until its delayed animator first moves it.
            view.translationX = -1000f

            // The first three entries are header values, and the rest are x, y pairs. For example,
            // the first row holds 36 numbers after the header, so it has 18 points.
            val n = (starData.size - 3) / 2
            var x = 0f
            var y = 0f
            val arrX = ArrayList<Float>()
            val arrY = ArrayList<Float>()
            for (i in 0 until n) {
                x = (starData[3 + i * 2] - tox) * fs + tx
                y = (starData[4 + i * 2] - toy) * fs + ty
                if (i == 0) {
                    // An extra lead-in point 100 px left of the first point makes the star slide
                    // into its path.
                    arrX.add(x - 100f)
                    arrY.add(y)
                }
                arrX.add(x)
                arrY.add(y)
            }
            // After the path, the star passes the midpoint between the last point and the icon,
            // then stops at the icon. The icon point is added twice so that `i + 1` stays in range
            // when the animated value reaches its end.
            arrX.add((tx + x) / 2f)
            arrY.add((ty + y) / 2f)
            arrX.add(tx)
            arrY.add(ty)
            arrX.add(tx)
            arrY.add(ty)

            // Animates a fractional index into `arrX`/`arrY`, up to `size - 2`. For the first row
            // that is 1 + 18 + 3 = 22 points, so the index reaches 20.
            val animator = ValueAnimator.ofFloat(arrX.size.toFloat() - 2.0f)
            // Header values are frame numbers at 30 ms per frame, with frame 20 as time zero. For
            // the first row, frames 29 to 48 give a 570 ms duration and a 270 ms delay.
            animator.duration = ((starData[2] - starData[1]) * 30).toLong()
            animator.startDelay = ((starData[1] - 20) * 30).toLong()
            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(ani: ValueAnimator) {
                    val v = ani.animatedValue as Float
                    // Linear blend between neighbouring points. For example, a value of 3.25 gives
                    // 75% of point 3 plus 25% of point 4.
                    val i = v.toInt()
                    val f = v - i
                    view.translationX = arrX[i] * (1f - f) + arrX[i + 1] * f
                    view.translationY = arrY[i] * (1f - f) + arrY[i + 1] * f
                }
            })
            animator.start()

            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
            alphaAnimator.duration = 150L
            // The fade ends exactly when the path ends. For the first row it starts at 270 + 570 -
            // 150 = 690 ms.
            alphaAnimator.startDelay = animator.startDelay + animator.duration - alphaAnimator.duration
            alphaAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(ani: ValueAnimator) {
                    view.alpha = 1f - ani.animatedFraction
                }
            })
            alphaAnimator.start()

            view.scaleX = 1.01f
            view.scaleY = 1.01f

            containerStars.addView(view)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // Raising the container's Z on API 21 and later draws the flying stars above the
            // sibling views.
            containerStars.translationZ = 1000f
    }

    /**
     * At 1.5 s, around when most stars reach the icon, the icon pulses from 1x to 1.5x and back
     * within 150 ms.
     */
    private fun startStarScaleAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 1.5f, 1f)
        animator.duration = 150L
        animator.startDelay = 1500
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(ani: ValueAnimator) {
                val f = ani.animatedValue as Float
                iconStar.scaleX = f
                iconStar.scaleY = f
            }
        })
        animator.start()
    }

    /**
     * At 1.6 s the bottom strip grows from 0 to 50 sp over 200 ms, using fresh layout params on
     * each frame. Drag-to-dismiss is enabled only after it finishes.
     */
    private fun startExpandAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 50f)
        animator.duration = 200L
        animator.startDelay = 1600L
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(ani: ValueAnimator) {
                val f = ani.animatedValue as Float
                containerBottom.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (sp * f).toInt())
            }
        })
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                setupDragDismiss()
            }
        })
        animator.start()
    }

    /**
     * Anchor point and state of the current drag, shared by the touch listener across events.
     */
    var xTouchDown = 0f
    var yTouchDown = 0f
    var flagTouchDrag = false
    private fun setupDragDismiss() {
        // Every star has finished by now, so their container is hidden.
        containerStars.visibility = View.GONE
        back.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val x = event.x
                val y = event.y
                val tx = x - xTouchDown
                val ty = y - yTouchDown
                // Drag progress is the larger of the two axis offsets, each relative to half of
                // `back`'s size. For example, dragging 270 px on a 1080 px wide view gives 0.5. At
                // 1 the popup is fully transparent.
                val progress = Math.max(Math.abs(tx) / back.width * 2f, Math.abs(ty) / back.height * 2f)
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // The first DOWN or MOVE of a gesture only records the anchor; later moves
                        // drag the popup. Rotation reaches -27 degrees at progress 1.
                        if (!flagTouchDrag) {
                            flagTouchDrag = true
                            xTouchDown = x
                            yTouchDown = y
                        }
                        else {
                            popup.rotation = (progress * -27.0).toFloat()
                            popup.translationX = tx
                            popup.translationY = ty
                            popup.alpha = 1f - progress
                        }
                    }
                    else -> {    // cancel or finish
                        // On up or cancel the drag ends and the popup eases back from its current
                        // rotation, offset and alpha to rest over 200 ms. A fling that the
                        // detector accepts closes the dialog instead.
                        flagTouchDrag = false
                        val origRotation = popup.rotation
                        val origTx = popup.translationX
                        val origTy = popup.translationY
                        val origAlpha = popup.alpha
                        val animator = ValueAnimator.ofFloat(1f, 0f)
                        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(ani: ValueAnimator) {
                                val f = ani.animatedValue as Float
                                popup.rotation = origRotation * f
                                popup.translationX = origTx * f
                                popup.translationY = origTy * f
                                popup.alpha = 1f - (1f - origAlpha) * f
                            }
                        })
                        animator.duration = 200L
                        animator.start()
                    }
                }
                // Every event goes to the detector after the drag handling, so a fling can close
                // the dialog. Returning true keeps the listener receiving the rest of the gesture.
                mGestureDetector.onTouchEvent(event)
                return true
            }
        })
    }

    private fun close() {
        dismiss()
        if (flagFinishActivity)
            activity.finish()
    }

    /**
     * Created during construction, but it reads `back` only inside the callbacks, which run after
     * `setupDragDismiss` has bound it.
     */
    val mGestureDetector = GestureDetectorCompat(activity, object : GestureDetector.SimpleOnGestureListener() {
        // Accepting the down event lets the detector follow the gesture through to `onFling`.
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            val tx = e2.x - e1.x
            val ty = e2.y - e1.y
            val progress = Math.max(Math.abs(tx) / back.width * 2f, Math.abs(ty) / back.height * 2f)
            // Fling speed in px/s is scaled by twice the view size. The dialog closes when
            // distance progress plus this exceeds 1. For example, on a 1080 px wide view, a 270 px
            // drag (0.5) at 1080 px/s (0.5) sums to exactly 1 and does not close.
            val vp = Math.max(Math.abs(vx) / back.width / 2f, Math.abs(vy) / back.height / 2f)
            if (progress + vp > 1f) {
                close()
                return true
            }
            return false
        }
    })

    companion object {
        // Entry point. The host activity is finished by default. It stays open only when cards and
        // a current card are given, there is more than one card, the current balance is 0.0, and
        // another card has a positive balance. A zero or negative `_earningPoints` shows no dialog
        // and only finishes the activity if flagged.
        fun show(activity: Activity, cards: RealmResults<SvcModel>?, currentCard: SvcModel?, _earningPoints: Float) {
            var earningPoints = _earningPoints
            var flagFinishActivity = true
            if (cards != null && currentCard != null && cards.size > 1 && currentCard.balance == 0.0)
                for (card in cards) {
                    if (card.id != currentCard.id && card.balance > 0.0)
                        flagFinishActivity = false
                }
            val dialog = LibraEarningAnimationDialog(activity)
            val tier = UserPrefsUtil.getCustomerLoyaltyTier(dialog.mApp).uppercase()
            // On Gold, any positive earning counts as one unit. On other tiers a fraction below 1
            // is raised to 1.
            if (earningPoints > 0f && tier == MsrEnv.LEVEL.GOLD.upperCaseName) // gold tier counts as a single star
                earningPoints = 1f
            if (earningPoints > 0f) {
                if (earningPoints < 1f) earningPoints = 1f
                dialog.flagFinishActivity = flagFinishActivity
                // Welcome and Green add the earning to the stored loyalty points; any other tier
                // adds it to the stored B10G1 purchase count.
                dialog.earnedPoints = if (tier == MsrEnv.LEVEL.WELCOME.upperCaseName || tier == MsrEnv.LEVEL.GREEN.upperCaseName) {
                    UserPrefsUtil.getCustomerLoyaltyPoints(dialog.mApp) + earningPoints
                } else {
                    UserPrefsUtil.getB10G1purchasesMade(dialog.mApp) + earningPoints
                }
                val tier = UserPrefsUtil.getCustomerLoyaltyTier(dialog.mApp).uppercase()
                // Points left is the next target minus progress, rounded up. The target is Green's
                // points for Welcome, Gold's points for Green, and 10 otherwise. The 1e-7 keeps a
                // whole-number gap that carries float error from rounding up one too many. For
                // example, a gap of 2.5 gives 3, and a gap of 2.00000005 gives 2.
                dialog.leftPoints = Math.ceil((if (tier == MsrEnv.LEVEL.WELCOME.upperCaseName) MsrEnv.LEVEL.GREEN.points.toFloat()
                else if (tier == MsrEnv.LEVEL.GREEN.upperCaseName) MsrEnv.LEVEL.GOLD.points.toFloat()
                else 10f) - dialog.earnedPoints - 1e-7).toInt()
                // The dialog starts only when points remain and the tier is not Gold. Otherwise
                // the activity is finished directly if flagged.
                if (dialog.leftPoints >= 1 && tier != MsrEnv.LEVEL.GOLD.upperCaseName)
                    dialog.start()
                else if (flagFinishActivity)
                    activity.finish()
            }
            else if (flagFinishActivity) {
                activity.finish()
            }
        }
    }
}
