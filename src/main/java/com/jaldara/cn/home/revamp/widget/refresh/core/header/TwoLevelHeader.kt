package com.jaldara.cn.home.revamp.widget.refresh.core.header

import android.content.Context
import android.util.AttributeSet

/** The second-floor header of the home refresh layout (two_level_header of fragment_revamp_home). */
class TwoLevelHeader(context: Context, attrs: AttributeSet?) : SimpleComponent(context, attrs, 0)
