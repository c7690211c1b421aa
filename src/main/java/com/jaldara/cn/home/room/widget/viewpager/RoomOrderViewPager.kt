/*
 * Lets a ViewPager decline touch events while it has no children, so an empty pager does not take
 * the gesture; otherwise ViewPager handles them as usual.
 */
package com.jaldara.cn.home.room.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class RoomOrderViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        //若当前页不存在孩子，则登应该返回 false 表示该view未拦截事件
        if( childCount == 0){
            return false
        }
        return super.onTouchEvent(ev)
    }
}
