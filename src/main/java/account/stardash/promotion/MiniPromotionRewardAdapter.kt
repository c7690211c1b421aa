/*
 * Drives a ViewPager of promotion reward stages, with one page per Stage in the list.
 * instantiateItem builds a page through createItemView, which styles the progress bar, masks
 * not-started or exhausted gift stages and loads the reward image. Each page holds its ViewHolder
 * as its plain tag and its position under the R.id.progress tag key. The host calls
 * updateSelectedView to animate the chosen page, while refreshStages and setData replace the stage
 * list; refreshStages also clears currentView so the next selection animates again.
 */
package account.stardash.promotion

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.account.ui.highlight.CircleBorderTransformation
import app.gif.GlideLoader
import app.gif.ImageRequests
import app.util3.DimensionUtils
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.MiniPromotionProgressBar
import com.jaldara.cn.common.model.Stage

class MiniPromotionRewardAdapter(
        private val mContext: Context,
        private val imageLoader: GlideLoader,
        private val viewPager: ViewPager
) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    private var stages: List<Stage> = emptyList()

    /**
     * Last page whose progress was animated; updateSelectedView returns early for this page until
     * the field is cleared.
     */
    private var currentView: View? = null

    var promotionNotStarted: Boolean = false

    var colorFilterEnabled: Boolean = false

    /**
     * Pages are the inflated Views themselves, so an identity check is enough.
     */
    override fun isViewFromObject(view: View,`object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return stages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = this.createItemView(position)
        this.bindPosition(view, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    /**
     * A page whose stored position no longer fits the list is dropped and rebuilt, and every other
     * page is kept. With 3 stages, a page tagged 3 gets POSITION_NONE.
     */
    override fun getItemPosition(`object`: Any): Int {
        val view = `object` as View
        val position = this.getPosition(view)
        return if (position > count - 1) {
            PagerAdapter.POSITION_NONE
        } else {
            PagerAdapter.POSITION_UNCHANGED
        }
    }

    /**
     * Hides the ball on each live page whose position still exists in the new list. It then clears
     * currentView so even the same page animates again, and notifies so getItemPosition can
     * discard out-of-range pages.
     */
    fun refreshStages(datas: List<Stage>) {
        this.stages = datas
        val childCount = viewPager.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = viewPager.getChildAt(i)
                val position = this.getPosition(childAt)
                if(position <= (count-1)) {
                    val stage = this.stages[position]
                    hideBall(childAt, stage, position)
                }
            }
        }
        this.currentView = null
        this.notifyDataSetChanged()
    }

    private fun hideBall(view: View?, stage: Stage, position: Int) {
        view?.findViewById<MiniPromotionProgressBar>(R.id.progress)?.setShowBall(false)
    }


    /**
     * Re-runs refreshStages on the current list; status is not read.
     */
    fun onStatusChanged(status: StageStatus) {
        this.refreshStages(this.stages)
    }

    fun onPositionChanged(position: Int) {}

    fun setData(dataList: List<Stage>) {
        this.stages = dataList
        notifyDataSetChanged()
    }

    /**
     * The view must come from createItemView, because its tag is cast to ViewHolder.
     */
    fun updateSelectedView(view: View) {
        if (view == this.currentView) {
            return
        }
        val holder = view.tag as ViewHolder
        val progressBar = holder.progressBar
        val stage = this.stages[holder.position]
        // A stage that has not started or an exhausted gift stage shows an empty bar with no ball.
        if (this.promotionNotStarted || isGiftExhausted(stage)) {
            progressBar.animateToProgress(0)
            progressBar.setShowBall(false)
        } else {
            val percentage = stage.amount !! / stage.totalAmount !!
            // toVisiblePercent lifts any share under one percent to 1. For example, 0.4 becomes
            // 1.0 and then 1, while 37.5 becomes 37 after toInt.
            val progress = toVisiblePercent(percentage * 100).toInt()
            progressBar.animateToProgress(progress)
            // The ball is hidden only for a GIFT reward whose amount has reached totalAmount.
            val shouldShowBall = (stage.reward !!.rewardType != "GIFT" || stage.amount !! != stage.totalAmount)
            progressBar.setShowBall(shouldShowBall)
        }
        this.currentView = view
    }

    fun resetProgressBar(view: View) {
        val holder = view.tag as ViewHolder
        val progressBar = holder.progressBar
        progressBar.cancelAnimations()
    }

    /**
     * Stored under the R.id.progress key, so it does not clash with the ViewHolder kept as the
     * plain tag.
     */
    fun bindPosition(view: View, position: Int) {
        view.setTag(R.id.progress, position)
    }

    fun getPosition(view: View): Int {
        return view.getTag(R.id.progress) as Int
    }

    /**
     * Inflated without a parent; instantiateItem adds the view to the container afterwards.
     */
    fun createItemView(position: Int): View {
        val view = this.inflater.inflate(R.layout.item_mini_promotion_reward, null)
        val viewHolder = ViewHolder(view, position)
        view.tag = viewHolder
        val stage = this.stages[position]

        val progressBar = viewHolder.progressBar
        val avatar = viewHolder.avatar

        val layoutParams = progressBar.layoutParams
        styleProgressBar(position, avatar, progressBar, layoutParams)
        // 处理不能领取的状态
        showStageStatus(viewHolder, stage)
        // The reward image is requested at 180dp square and given a circular border before it
        // loads into the avatar.
        val request: ImageRequests = imageLoader.loadString(stage.reward !!.image)
        request.overrideSize(DimensionUtils.dpToPx(180), DimensionUtils.dpToPx(180))
        request.transformWith(CircleBorderTransformation())
        request.into(avatar)
        return viewHolder.itemView
    }

    fun showStageStatus(viewHolder: ViewHolder, stage: Stage) {
        if (promotionNotStarted) {
            showRewardTips(viewHolder, R.string.promotion_not_started_yet)
        } else if (isGiftExhausted(stage)) {
            showRewardTips(viewHolder, R.string.reservation_no_reward_tips)
        }
    }

    /**
     * Acts only when colorFilterEnabled. If the next stage has reached its target, this page turns
     * grayscale with the gray text bar. Otherwise, if this stage itself has reached its target, it
     * gets the normal text bar. Both cases widen the bar to 226dp. The last page, such as position
     * 2 of 3, has no next stage, so only its own target is checked.
     */
    fun styleProgressBar(position: Int, avatar: AppCompatImageView, progressBar: MiniPromotionProgressBar, layoutParams: ViewGroup.LayoutParams) {
        if (colorFilterEnabled) {
            if (stages.size > (position + 1)) {
                if (isTargetReached(position + 1)) {
                    val matrix = ColorMatrix()
                    val cm = ColorMatrix()
                    // Saturation 0 removes all colour, so the avatar shows in gray.
                    cm.setSaturation(0F)
                    matrix.postConcat(cm)
                    avatar.setColorFilter(ColorMatrixColorFilter(matrix))
                    progressBar.setType(MiniPromotionProgressBar.BarType.CIRCLE_WITH_GRAY_RECT_TEXT)
                    layoutParams.width = DimensionUtils.dpToPx(226)
                    progressBar.layoutParams = layoutParams
                } else if (isTargetReached(position)) {
                    progressBar.setType(MiniPromotionProgressBar.BarType.CIRCLE_WITH_RECT_TEXT)
                    layoutParams.width = DimensionUtils.dpToPx(226)
                    progressBar.layoutParams = layoutParams
                }
            } else if (isTargetReached(position)) {
                progressBar.setType(MiniPromotionProgressBar.BarType.CIRCLE_WITH_RECT_TEXT)
                layoutParams.width = DimensionUtils.dpToPx(226)
                progressBar.layoutParams = layoutParams
            }
        }
    }

    /**
     * Shows the circle mask over the reward and the given message text.
     */
    fun showRewardTips(viewHolder :ViewHolder, stringResId: Int) {
        viewHolder.imageRewardMask.setImageResource(R.drawable.view_circle_bg)
        viewHolder.imageRewardMask.visibility = View.VISIBLE
        viewHolder.tvRewardTips.text = mContext.getString(stringResId)
        viewHolder.tvRewardTips.visibility = View.VISIBLE
    }


    /**
     * A target counts as reached only when amount equals totalAmount exactly.
     */
    fun isTargetReached(position: Int): Boolean {
        val stage = this.stages[position]
        return stage.amount == stage.totalAmount
    }

    fun toVisiblePercent(value: Double): Double {
        return if (value > 0 && value < 1) {
            1.0
        } else {
            value
        }
    }

    /**
     * Each child view is looked up on first access and then cached.
     */
    inner class ViewHolder(val itemView: View, var position: Int) {

        val avatar: AppCompatImageView by lazy {
            itemView.findViewById<AppCompatImageView>(R.id.image_promotion_icon)
        }

        val progressBar: MiniPromotionProgressBar by lazy {
            itemView.findViewById<MiniPromotionProgressBar>(R.id.progress)
        }

        val tvRewardTips: TextView by lazy {
            itemView.findViewById(R.id.tv_reward_tips) as TextView
        }

        val imageRewardMask: AppCompatImageView by lazy {
            itemView.findViewById(R.id.image_reward_mask) as AppCompatImageView
        }
    }

    enum class StageStatus {
        AVAILABLE,
        IN_PROGRESS;
    }

    companion object {
        /**
         * True for a GIFT reward with nothing remaining and no reservation.
         */
        fun isGiftExhausted(stage: Stage): Boolean {
            return stage.reward?.rewardType == "GIFT" && stage.reward !!.rewardRemaining !! <= 0 && stage.reward !!.reservation == null
        }
    }
}
