package com.jaldara.cn.ui.minipromotion

import android.view.KeyEvent
import com.squareup.picasso.Picasso
import com.jaldara.cn.core.base.BaseDecorator

/**
 * Decorator of the recommend-promotion screen, as ActivityRecommendPromotionModule provides it.
 * The intent reaches it through BaseDecorator.onNewIntent; its layout holds no views of its own.
 */
class RecommendPromotionDecorator(
    private val mActivity: RecommendPromotionActivity,
    private val mPicasso: Picasso
) : BaseDecorator() {

    override fun onCreate() {
    }

    /** The activity finishes on back itself (super.onKeyDown runs after this). */
    fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    }
}
