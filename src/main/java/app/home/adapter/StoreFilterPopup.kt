/*
 * A full-width popup for choosing store filter tags that slides down below an anchor view. It
 * edits copies of the tags from specialTags held in tagList, so the caller's tags change only when
 * the confirm button is pressed. Confirm copies the check flags back by index, reports the
 * selection to analytics, and calls showTag with whether anything changed and whether any tag is
 * selected. Reset only clears the copies. initAnimations must run before dismissal, because the
 * dismiss listener reads slideOutAnimation.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import app.core.MainApplication
import app.obletor.databinding.StoreFilterBinding
import app.tracking.obletor.ObleTorAnalytics
import app.util3.onNoDoubleClick
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.ui.store.entry.StarbucksSpecialTags
import com.jaldara.cn.obletor.home.ui.store.entry.Tag
import org.json.JSONArray

@SuppressLint("ClickableViewAccessibility", "EmptyFunctionBlock", "MagicNumber")
class StoreFilterPopup(private val mContext: AppCompatActivity,
                       private val specialTags: StarbucksSpecialTags?,
                       private val showTag: (refresh: Boolean, tag: Boolean) -> Unit) : PopupWindow() {

    private val binding: StoreFilterBinding = StoreFilterBinding.inflate(LayoutInflater.from(mContext), null)
    /**
     * Created lazily on first use in bindButtons.
     */
    private val adapter: FilterTagAdapter by lazy { FilterTagAdapter() }

    private val tagList: MutableList<Tag> = mutableListOf()

    init {
        contentView = binding.root
        // This height is replaced in showAsDropDown by the space below the anchor.
        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true

        // 点击筛选区域下方时关闭弹窗
        binding.root.setOnTouchListener { _, event ->
            val height = binding.container.height
            // y is relative to the popup root, so a touch below the filter container dismisses.
            // For example, with a 600px container, a press at y = 800 closes the popup. Returning
            // true consumes every touch on the root.
            val y = event.y.toInt()
            val action = event.action

            if (action == MotionEvent.ACTION_DOWN) {
                if (y > height) {
                    dismiss()
                }
            }
            true
        }

        initAnimations()
        // fillAfter on the slide-out keeps the panel at its end position while the window closes.
        setOnDismissListener { binding.layout.startAnimation(slideOutAnimation) }
        bindButtons()

        loadTags(specialTags)

        MainApplication.get().currentBaseActivity?.let {
            ObleTorAnalytics.trackStoreFilterView(it)
        }
    }

    private lateinit var slideInAnimation: TranslateAnimation
    private lateinit var slideOutAnimation: TranslateAnimation
    private lateinit var upAnimation: Animation
    private lateinit var downAnimation: Animation

    @SuppressLint("EmptyFunctionBlock", "MagicNumber")
    private fun initAnimations() {
        // Slides the panel from one of its own heights above into place over 300 ms, and the
        // slide-out below reverses that.
        slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f)
        slideInAnimation.duration = 300

        slideOutAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f)
        slideOutAnimation.duration = 300
        slideOutAnimation.fillAfter = true

        // The divider animations are loaded after these listeners are attached, but the listeners
        // read them only when a slide starts, by which point both are initialised.
        slideInAnimation.setAnimationListener(object : AnimationListenerCallback {
            override fun onAnimationStart(animation: Animation?) {
                binding.divider.startAnimation(upAnimation)
            }
        })

        slideOutAnimation.setAnimationListener(object : AnimationListenerCallback {
            override fun onAnimationStart(animation: Animation?) {
                binding.divider.startAnimation(downAnimation)
            }
        })

        upAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_up)
        downAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_down)
    }

    private fun bindButtons() {
        // The tag adapter is attached only if the list has none.
        if (binding.list.adapter == null) {
            binding.list.adapter = adapter
        }

        // Only the working copies are cleared, and the caller's tags stay untouched until confirm.
        binding.resetBtn.onNoDoubleClick {
            tagList.forEach {
                it.check = false
            }
            adapter.setData(tagList)
        }

        binding.sureBtn.onNoDoubleClick {
            val selected = JSONArray()
            var hasSelectedTag = false
            var changed = false
            // The copy-back runs only when a current activity exists; otherwise changed and
            // hasSelectedTag stay false and showTag receives (false, false).
            MainApplication.get().currentBaseActivity?.let { activity ->
                specialTags?.tags?.forEachIndexed { index, tag ->
                    if (tag.check != tagList[index].check) {
                        tag.check = tagList[index].check
                        changed = true
                    }
                    if (tagList[index].check) {
                        hasSelectedTag = true
                    }
                    if (tagList[index].check) {
                        selected.put(tagList[index].name)
                    }
                }
                ObleTorAnalytics.trackStoreFilterSubmitClick(activity, selected)
            }

            showTag.invoke(changed, hasSelectedTag)
            dismiss()
        }
    }

    private fun loadTags(tags: StarbucksSpecialTags?) {
        tagList.clear()
        // 重新赋值，防止子列表数据个被改变
        tags?.tags?.forEach {
            tagList.add(it.copy())
        }
        adapter.setData(tagList)
    }

    fun showBelow(view: View) {
        // The slide-in is started before the window is shown, so the panel enters from above.
        binding.layout.startAnimation(slideInAnimation)
        showAsDropDown(view)
    }

    // 高度取锚点下方的可见区域
    override fun showAsDropDown(anchor: View, xOff: Int, yOff: Int) {
        val locationOnScreen = Rect()
        anchor.getGlobalVisibleRect(locationOnScreen)
        val yOffset = locationOnScreen.bottom

        val rect = Rect()
        // The anchor must belong to an Activity context, or this cast throws.
        val activity = anchor.context as Activity
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        // The anchor's bottom is in screen coordinates, which include the status bar, while the
        // frame height excludes it, so the status bar height is added back. For example, a frame
        // of 2000, an anchor bottom of 400 and a status bar of 80 give a height of 1680.
        height = rect.height() - yOffset + getStatusBarHeight()
        super.showAsDropDown(anchor, xOff, yOff)
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns 0 if it is absent.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = mContext.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Default bodies let the anonymous listeners override only onAnimationStart.
     */
    private interface AnimationListenerCallback : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            Log.d("onAnimationEnd", "onAnimationEnd")
        }

        override fun onAnimationRepeat(animation: Animation?) {
            Log.d("onAnimationRepeat", "onAnimationRepeat")
        }
    }

}
