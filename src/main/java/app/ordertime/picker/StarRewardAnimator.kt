/*
 * Drives a star-reward display held in a MotionLayoutBinding. bindStars fills titles and
 * tier-specific star images, then posts applyStarPadding so the subtitle is laid out before it is
 * measured. applyStarPadding lines tvTitle up with the {spritStar} gap and starts
 * playBounceAnimation, which scales ivIcon, moves the motion layout to its end after 400 ms and
 * calls animateStars after 1000 ms. animateStars counts tvPrice up from the old total to old plus
 * bonus and plays the tier's badge gif once. All state lives in the passed binding; the object
 * holds none.
 */
package app.ordertime.picker

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.BounceInterpolator
import app.drarovan.databinding.MotionLayoutBinding
import app.drarovan.ext.playGifOnce
import app.service.config.MemberTierConfig
import app.util2.parseColorOrNull
import app.util3.ViewUtils
import com.jaldara.cn.drarovan.R
import java.math.BigDecimal

object StarRewardAnimator {

    @SuppressLint("SetTextI18n")
    fun playBounceAnimation(binding: MotionLayoutBinding, oldValue: Float, value: Float, level: MemberTierConfig.MemberTier) {
        val animation = AnimatorSet()
        animation.duration
        animation.interpolator = BounceInterpolator()
        // The set's bounce interpolator applies to both scale animators, so ivIcon grows to three
        // times its size and back.
        val builder = animation.play(ObjectAnimator.ofFloat(binding.ivIcon, View.SCALE_X, 1f, 3f,  1f))
        builder.with(ObjectAnimator.ofFloat(binding.ivIcon, View.SCALE_Y, 1f, 3f,  1f))
        animation.start()
        // Both delays count from this call, so the transition starts 400 ms in and the count-up
        // 1000 ms in, not 1000 ms after the transition.
        binding.root.postDelayed({
            finishAnimation(binding)
        },400)
        binding.root.postDelayed({
            animateStars(oldValue, value, level, binding)
        }, 1000)
    }

    fun finishAnimation(binding: MotionLayoutBinding) {
        binding.motionLayout.transitionToEnd()
    }

    fun animateStars(oldValue: Float, value: Float, level: MemberTierConfig.MemberTier, binding: MotionLayoutBinding) {
        // End value is oldValue plus value summed from their decimal strings through BigDecimal,
        // e.g. 12.3 and 2.5 give 14.8, rather than float addition.
        val animator = ValueAnimator.ofFloat(oldValue, BigDecimal(oldValue.toString()).add(BigDecimal(value.toString())).toFloat())
        val duration = value * 500
        // Half a second per star, capped at 3 s: value 2.5 runs 1250 ms, value 10 runs 3000 ms.
        animator.duration = if (duration < 3000) duration.toLong() else 3000
        animator.addUpdateListener { updateTotalText(binding, it) }
        // Interpolates between start and end with BigDecimal arithmetic
        animator.setEvaluator { fraction: Float, startValue: Any, endValue: Any ->
            BigDecimal((endValue as Float).toString()).subtract(BigDecimal((startValue as Float).toString())).multiply(
                BigDecimal(
                    fraction.toString()
                )
            ).add(
                BigDecimal(
                    (startValue as Number).toFloat().toString()
                )
            )
        }
        animator.start()
        // Badge gif for the tier plays once while the count runs.
        when (level) {
            MemberTierConfig.MemberTier.WELCOME -> {
                binding.ivBadge.playGifOnce(binding.ivBadge.context, R.drawable.icon_welcome_animator_star)
            }
            MemberTierConfig.MemberTier.GREEN -> {
                binding.ivBadge.playGifOnce(binding.ivBadge.context, R.drawable.icon_green_animator_star)
            }
            MemberTierConfig.MemberTier.GOLD -> {
                binding.ivBadge.playGifOnce(binding.ivBadge.context, R.drawable.icon_golden_animator_star)
            }
        }
    }

    /**
     * Called on each animation frame to show the current animated value through formatScore.
     */
    private fun updateTotalText(binding: MotionLayoutBinding, animator: ValueAnimator) {
        val starCount = animator.animatedValue as Float
        binding.tvPrice.text = formatScore(starCount)
    }

    /**
     * Values under 0.1, including zero and negatives, come back as plain toString; others are cut,
     * not rounded, to one decimal: 12.37 gives 12.3 and 5.0 stays 5.0.
     */
    fun formatScore(score: Float): String {
        var formatScore = score.toString()
        if (score < 0.1) {
            return formatScore
        }
        val index = formatScore.indexOf(".")
        formatScore = if (index > 0) {
            formatScore.substring(0, index + 2)
        } else {
            "$formatScore.0"
        }
        return formatScore
    }

    /**
     * Clears the four star views but leaves ivBadge as it is.
     */
    fun resetStarImages(binding: MotionLayoutBinding) {
        binding.ivIcon.setImageResource(R.drawable.transparent)
        binding.ivLeft.setImageResource(R.drawable.transparent)
        binding.ivArrow.setImageResource(R.drawable.transparent)
        binding.ivRight.setImageResource(R.drawable.transparent)
    }

    fun bindStars(
        binding:MotionLayoutBinding,
        title:String,
        subTitleHtml:String?,
        subTitle:String,
        subTitleColor:String,
        score:Float,
        newScore:Float,
        level: MemberTierConfig.MemberTier
    ){
        binding.tvCount.text = title
        binding.tvPrice.text = formatScore(score)
        // A non-positive score or bonus shows no stars or animation, only the HTML subtitle when
        // one is given.
        if (score <= 0 || newScore <= 0) {
            resetStarImages(binding)
            if (!subTitleHtml.isNullOrEmpty()) {
                binding.tvOldPrice.visibility = View.VISIBLE
                binding.tvOldPrice.text = ViewUtils.fromHtml(subTitleHtml)
            }
            return
        }
        binding.tvOldPrice.visibility = View.VISIBLE
        binding.ivBadge.visibility = View.VISIBLE
        binding.tvPrice.visibility = View.VISIBLE
        when (level) {
            MemberTierConfig.MemberTier.WELCOME -> {
                binding.ivBadge.setImageResource(R.drawable.icon_welcome_animator_star)
                binding.ivIcon.setImageResource(R.drawable.icon_welcome_bonus_star)
                binding.ivLeft.setImageResource(R.drawable.icon_welcome_bonus_star)
                binding.ivArrow.setImageResource(R.drawable.icon_welcome_bonus_star)
                binding.ivRight.setImageResource(R.drawable.icon_welcome_bonus_star)
            }
            MemberTierConfig.MemberTier.GREEN -> {
                binding.ivBadge.setImageResource(R.drawable.icon_green_animator_star)
                binding.ivIcon.setImageResource(R.drawable.icon_green_bonus_star)
                binding.ivLeft.setImageResource(R.drawable.icon_green_bonus_star)
                binding.ivArrow.setImageResource(R.drawable.icon_green_bonus_star)
                binding.ivRight.setImageResource(R.drawable.icon_green_bonus_star)
            }
            MemberTierConfig.MemberTier.GOLD -> {
                binding.ivBadge.setImageResource(R.drawable.icon_golden_animator_star)
                binding.ivIcon.setImageResource(R.drawable.icon_golden_bouns_star)
                binding.ivLeft.setImageResource(R.drawable.icon_golden_bouns_star)
                binding.ivArrow.setImageResource(R.drawable.icon_golden_bouns_star)
                binding.ivRight.setImageResource(R.drawable.icon_golden_bouns_star)
            }
        }
        // {spritStar} marks where a star icon sits in the subtitle; without it the star images are
        // cleared and nothing animates, though badge and price stay visible.
        val starIndex = subTitle.indexOf("{spritStar}")
        if (subTitle.isEmpty() || starIndex == -1) {
            resetStarImages(binding)
            return
        }

        // Four spaces keep room in the text for the star placed over it.
        binding.tvOldPrice.text = subTitle.replace("{spritStar}", "    ")
        parseColorOrNull(subTitleColor)?.let {
            binding.tvOldPrice.setTextColor(it)
        }

        val currentScore = score
        val bonusScore=newScore
        // Posted so tvOldPrice has a layout for the replaced text before applyStarPadding measures
        // it.
        binding.root.post { applyStarPadding(binding,starIndex, currentScore,bonusScore,level) }
    }

    private fun applyStarPadding(
        binding:MotionLayoutBinding,
        starIndex:Int,
        score:Float,
        newScore:Float,
        tier: MemberTierConfig.MemberTier
    ) {
        val layout = binding.tvOldPrice.layout
        // Index from the original subtitle still fits, since text before the first placeholder is
        // unchanged; its x offset, e.g. 120 px, becomes tvTitle's left padding.
        val left = layout.getPrimaryHorizontal(starIndex).toInt()
        binding.tvTitle.setPadding(left, 0, 0, 0)
        playBounceAnimation(binding,score, newScore, tier)
    }

}
