/*
 * A layout that shows a room package's bound details and image, with a toggle to fold or unfold
 * them. initView binds the package, starts the image load and schedules a height check. After
 * layout, that check shows the toggle button and gradient mask only when the details are taller
 * than MAX_HEIGHT_DP. Each tap switches contentLayout's max height between the measured detail
 * height and that cap, and updates the title text and icon rotation to match. No separate flag
 * records the fold state: contentLayout.maxHeight itself serves as that state.
 */
package com.jaldara.cn.home.room.reservation.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.gif.GlideLoader
import app.gif.ResultCallback
import app.common.core.baseui.utils.DimenUtils
import app.home.databinding.PackageDetailBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.theme.RoomPackage

class RoomPackageDetailView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val ROTATION_ANGLE = 180f
        const val MAX_HEIGHT_DP = 258 // 折叠后展示的最大高度,dp
    }

    /**
     * Lazy inflation attaches the layout to this view the first time it is read; the init block
     * reads it, so inflation happens during construction.
     */
    private val binding by lazy {
        PackageDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.packageDetailButton.setOnClickListener {
            collapseOrExpandView()
            
            //<!-- SENSORS_CODE_START -->
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            //<!-- SENSORS_CODE_END -->
        }
    }

    /**
     * The fold state is read by comparing contentLayout's max height with detailLayout's height.
     * For example, with the cap at 774 px and the details at 900 px, a tap raises the limit to
     * 900. The next tap finds 900 not below 900 and restores the cap.
     */
    private fun collapseOrExpandView() {
        // 获取视图的原始高度
        val initialHeight = binding.detailLayout.height
        // 如果当前视图是折叠状态
        if (binding.contentLayout.maxHeight < initialHeight) {
            // 设置折叠文本和展开图标的旋转角度
            binding.titleView.text = context.getString(R.string.room_confirm_reservation_collapse)
            binding.iconView.rotation = ROTATION_ANGLE
            // 设置内容视图的最大高度为原始高度
            binding.contentLayout.maxHeight = initialHeight
            binding.packageDetailGradientMask.visibility = View.GONE
        } else {
            // 如果当前视图是展开状态
            // 设置展开文本和展开图标的旋转角度
            binding.titleView.text = context.getString(R.string.room_confirm_reservation_show_all)
            binding.iconView.rotation = 0f
            // 设置内容视图的最大高度为258dp,转化为像素
            binding.contentLayout.maxHeight = DimenUtils.dpToPx(MAX_HEIGHT_DP)
            binding.packageDetailGradientMask.visibility = View.VISIBLE
        }
    }

    private fun updateViewIfCollapsed() {
        // Posting delays the measurement until after layout, so the height includes the newly
        // bound text and image.
        binding.contentLayout.post {
            val actualHeight = binding.detailLayout.height
            val maxHeight = DimenUtils.dpToPx(MAX_HEIGHT_DP)
            // For example, if the cap is 774 px, a 900 px detail layout shows the button and mask,
            // while a 700 px one hides both.
            val isExpandable = (actualHeight > maxHeight)
            binding.packageDetailButton.visibility = if (isExpandable) View.VISIBLE else View.GONE
            binding.packageDetailGradientMask.visibility = if (isExpandable) View.VISIBLE else View.GONE

        }
    }

    fun initView(roomPackage: RoomPackage?) {
        binding.setRoomPackage(roomPackage)
        GlideLoader.with(context)
            .loadString(roomPackage?.packageDetailPic)
            .intoWithCallback(binding.ivActivityDetail, object : ResultCallback {
                override fun onSuccess() {
                    // A loaded image changes the content height, so the check runs again.
                    updateViewIfCollapsed()
                }

                override fun onError() {
                    binding.ivActivityDetail.visibility = View.GONE
                }

            })
        // This check covers content with no image, or an image that is still loading; a successful
        // load triggers a second check.
        updateViewIfCollapsed()
    }
}
