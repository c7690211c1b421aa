/*
 * Declares an empty activity whose behavior comes entirely from BaseActivity.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.core.base.BaseActivity

class DeliveryProgressActivity : BaseActivity() {
}
