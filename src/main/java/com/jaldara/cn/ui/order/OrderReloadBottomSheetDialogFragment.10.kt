package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.uikit.widget.SBRadioButton
import org.jetbrains.anko.support.v4.find

@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), OrderEventHandler, OrderDetailHandler, NavigationProvider, ProgressOverlayProvider {
    /**
     * Falls back to ELSE only when there are no arguments at all. A bundle without "whereCode"
     * makes getInt return 0, which reads as HOME.
     */
    private val mWhereCode: Int by lazy { arguments?.getInt("whereCode") ?: WHERE.ELSE.code }
    /**
     * The views are looked up on first access, so touch them only once the fragment's view exists.
     */
    private val mUnionPaySelection: ConstraintLayout by lazy { find<ConstraintLayout>(R.id.unionpay_selection) }
    private val mUnionPayRadioButton: SBRadioButton by lazy { find<SBRadioButton>(R.id.unionpay_radio) }
    private val mWeChatPaySelection: ConstraintLayout by lazy { find<ConstraintLayout>(R.id.wechatpay_selection) }
    private val mWeChatPayRadioButton: SBRadioButton by lazy { find<SBRadioButton>(R.id.wechatpay_radio) }
    private val mWechatPayPromotionTextView: TextView by lazy { find<TextView>(R.id.wechatpay_promotion_textview) }
}
