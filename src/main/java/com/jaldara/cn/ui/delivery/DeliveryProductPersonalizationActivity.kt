/*
 * Declares an empty activity that takes all its behavior from BaseActivity.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.core.base.BaseActivity

class DeliveryProductPersonalizationActivity : BaseActivity()
