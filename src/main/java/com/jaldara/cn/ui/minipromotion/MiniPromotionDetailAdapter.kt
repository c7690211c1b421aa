/*
 * Builds one ViewPager page per Stage, each showing a circular reward image and a progress bar,
 * with optional overlays and milestone styling. getView inflates a page and stores a ViewHolder as
 * its tag, and instantiateItem adds the page's position as a second tag under R.id.progress. That
 * position tag is how getItemPosition and refreshData match attached pages to Stage entries after
 * the list changes. isSingleRewardForMilestone is read only while a page is built, so it must be
 * set before pages are instantiated. isWarmingUp is read both at build time and in
 * startProgressBarAnimation.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.Stage
import com.jaldara.cn.common.util.roundUpIfProgressBetweenZeroAndOne
import com.jaldara.cn.core.custom.CircleTransform
import com.jaldara.cn.core.custom.MiniPromotionProgressBar
import com.jaldara.cn.core.util.UiUtil

class MiniPromotionDetailAdapter(private val mContext: Context,
                                 private val picasso: Picasso,
                                 private val viewPager: ViewPager) : PagerAdapter() {

    private val mInflater = LayoutInflater.from(mContext)
    private var mDataList: List<Stage> = emptyList()
    private var mPageStatus: PageStatus? = null

    var isWarmingUp: Boolean = false
    var isSingleRewardForMilestone: Boolean = false
    var currentStage: Int = 0

    enum class PageStatus {
        AVAILABLE,
        IN_PROGRESS
    }

    fun setData(dataList: List<Stage>) {
        this.mDataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Keeps the status, then re-runs refreshData on the current list so attached pages are updated
     * and the pager is notified.
     */
    fun setPageStatus(status: PageStatus) {
        this.mPageStatus = status
        refreshData(mDataList)
    }

    override fun getCount() = mDataList.size

    /**
     * The page view itself is returned as the key, which matches the identity check in
     * isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = getView(position)
        bindPosition(page, position)
        container.addView(page)

        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) container.removeView(obj)
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    // Pages bound to positions beyond the current data are dropped; all others stay.
    override fun getItemPosition(obj: Any): Int {
        // Depends on the position tag set in instantiateItem. For example, if the list shrinks
        // from 5 to 3, a page bound to 4 fails 4 <= 2 and returns POSITION_NONE, so the pager
        // destroys it.
        val bindPosition = getBindPosition(obj as View)
        if (bindPosition > count - 1) {
            return POSITION_NONE
        }
        return super.getItemPosition(obj)
    }

    /**
     * The progress id serves only as a tag key on the page root, so it does not collide with the
     * ViewHolder held in the view's plain tag.
     */
    private fun getBindPosition(view: View) = view.getTag(R.id.progress) as Int

    private fun bindPosition(view: View, position: Int) {
        view.setTag(R.id.progress, position)
    }

    /**
     * Only children whose bound position still exists in the new list are updated. The notify call
     * that follows lets getItemPosition drop the rest.
     */
    fun refreshData(datas: List<Stage>) {
        mDataList = datas
        val childCount = viewPager.childCount
        for (i in 0 until childCount) {
            val receiveView = viewPager.getChildAt(i)
            val position = getBindPosition(receiveView)
            if (position <= count - 1) {
                update(receiveView, mDataList[position], position)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * For now an update only hides the progress ball; item and position are not read.
     */
    private fun update(view: View?, item: Stage?, position: Int) {
        val progress = view?.findViewById<MiniPromotionProgressBar>(R.id.progress)
        progress?.setShowBall(false)
    }

    /**
     * Holds the page animated last, so repeated start calls for the same page return early instead
     * of restarting the animation.
     */
    private var lastView: View? = null

    fun startProgressBarAnimation(view: View) {
        if (view == lastView) return

        // The holder's position, fixed when the page was built, selects which Stage drives the
        // bar.
        val viewHolder = view.getTag() as ViewHolder
        val progressBar = viewHolder.progressBar
        val stage = mDataList.get(viewHolder.position)
        if (isWarmingUp || noGiftLeft(stage)) {
            progressBar.startCircleWithTextProgressAnimation(0)
            progressBar.setShowBall(false)
        } else {
            progressBar.startCircleWithTextProgressAnimation(roundUpIfProgressBetweenZeroAndOne(stage.amount!! / stage.totalAmount!! * 100)
                    .toInt())
            // For GIFT rewards the ball is shown only while amount differs from totalAmount, so a
            // stage at 120 of 120 hides it. Other reward types always show it.
            progressBar.setShowBall((if ((stage.reward!!.rewardType == "GIFT")) (stage.amount != stage.totalAmount) else true))
        }
        lastView = view
    }

    /**
     * Resets the bar but leaves lastView unchanged.
     */
    fun stopProgressBarAnimation(view: View) {
        val progressBar = (view.getTag() as ViewHolder).progressBar
        progressBar.reset()
    }

    private fun getView(position: Int): View {
        // Inflated without a parent because instantiateItem adds the view to the container.
        val view = mInflater.inflate(R.layout.item_mini_promotion_reward, null)
        val holder = ViewHolder(view, position)
        view.tag = holder

        val stage = mDataList[position]
        val progressBar = holder.progressBar
        val imageView = holder.avatar
        val params = progressBar.layoutParams

        adjustViewForSingleRewardWithMileStone(position, imageView, progressBar, params)

        adjustViewForGiftReward(holder, stage);

        val reward = stage.reward!!
        // The image is scaled down to fit at most 180dp square, never enlarged, and cropped to a
        // circle. The Picasso tag groups these requests so they can be paused or cancelled
        // together.
        picasso.load(reward.image)
                .resize(UiUtil.dpToPx(180), UiUtil.dpToPx(180))
                .onlyScaleDown()
                .transform(CircleTransform())
                .tag("MiniPromotionDetailDecorator")
                .into(imageView)

        return holder.itemView
    }

    private fun adjustViewForGiftReward(holder: ViewHolder?, stage: Stage?) {
        // The warming-up tip takes precedence over the no-gift tip, and both reuse the same mask
        // and text views.
        if (isWarmingUp) {
            addTipsLayer(holder!!, R.string.promotion_not_started_yet);
        } else if (noGiftLeft(stage!!)) {
            addTipsLayer(holder!!, R.string.reservation_no_reward_tips);
        }
    }

    private fun addTipsLayer(holder: ViewHolder, tips: Int) {
        holder.imageRewardMask.setImageResource(R.drawable.view_circle_bg);
        holder.imageRewardMask.visibility = View.VISIBLE;
        holder.tvRewardTips.setText(mContext.getString(tips));
        holder.tvRewardTips.visibility = View.VISIBLE;
    }

    /**
     * A page is greyed when the following stage is complete, and only widened when just its own
     * stage is complete. With three stages where only stage 1 is done, page 0 is greyed and page 1
     * gets CIRCLE_WITH_RECT_TEXT. The last page has no following stage, so only its own completion
     * counts. Both styles widen the bar to 226dp.
     */
    private fun adjustViewForSingleRewardWithMileStone(position: Int, imageView: AppCompatImageView, progressBar: MiniPromotionProgressBar, params: ViewGroup.LayoutParams)
    {
        if (isSingleRewardForMilestone) {
            if (mDataList.size > (position+1))
            {
                if (isMiniPromotionDone(position+1)) {
                    // Grey out the image once the following stage has been reached
                    val matrix = ColorMatrix()
                    val saturationMatrix = ColorMatrix()
                    // Zero saturation turns the identity matrix into a grayscale filter.
                    saturationMatrix.setSaturation(0f)
                    matrix.postConcat(saturationMatrix)
                    imageView.colorFilter = ColorMatrixColorFilter(matrix)

                    progressBar.setType(MiniPromotionProgressBar.ProgressBarType.CIRCLE_WITH_GRAY_RECT_TEXT)
                    params.width = UiUtil.dpToPx(226)
                    progressBar.layoutParams = params
                }
                else if (isMiniPromotionDone(position)) {
                    progressBar.setType(MiniPromotionProgressBar.ProgressBarType.CIRCLE_WITH_RECT_TEXT)
                    params.width = UiUtil.dpToPx(226)
                    progressBar.layoutParams = params
                }
            }
            else {
                if (isMiniPromotionDone(position)) {
                    progressBar.setType(MiniPromotionProgressBar.ProgressBarType.CIRCLE_WITH_RECT_TEXT)
                    params.width = UiUtil.dpToPx(226)
                    progressBar.layoutParams = params
                }
            }
        }
    }

    /**
     * Counts a stage as done only when amount exactly equals totalAmount.
     */
    private fun isMiniPromotionDone(stagePos:Int)
            = (mDataList[stagePos].amount == mDataList[stagePos].totalAmount)

    companion object {
        // True only for a GIFT reward with rewardRemaining at or below zero and no reservation.
        // With remaining 0 and a reservation present, it is false. Non-GIFT rewards short-circuit
        // before the forced accesses run.
        fun noGiftLeft(stage: Stage)
                = (stage.reward?.rewardType == "GIFT"
                &&  stage.reward!!.rewardRemaining!! <= 0) && stage.reward!!.reservation == null

    }

    /**
     * Each view lookup runs findViewById once, on first access, and is then cached.
     */
    inner class ViewHolder(val itemView: View, var position: Int) {
        val avatar: AppCompatImageView by lazy {
            itemView.findViewById<AppCompatImageView>(R.id.image_promotion_icon)
        }
        val progressBar: MiniPromotionProgressBar by lazy {
            itemView.findViewById<MiniPromotionProgressBar>(R.id.progress)
        }
        val tvRewardTips: TextView by lazy {
            itemView.findViewById<TextView>(R.id.tv_reward_tips)
        }
        val imageRewardMask: AppCompatImageView by lazy {
            itemView.findViewById<AppCompatImageView>(R.id.image_reward_mask)
        }


    }
}
