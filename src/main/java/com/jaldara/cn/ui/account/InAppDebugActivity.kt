/*
 * Shows an in-app debug screen bound to the app's earth object, with an app bar that goes back
 * when clicked and a text telling whether the user is inside the delivery city.
 */
package com.jaldara.cn.ui.account

import androidx.databinding.DataBindingUtil
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.databinding.ActivityInAppDebugBinding
import com.jaldara.uikit.widget.SimpleAppBarLayout

class InAppDebugActivity : BaseActivity() {

    /**
     * Lazy, so setContentView first runs on access in onCreate, after super.onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityInAppDebugBinding>(this, R.layout.activity_in_app_debug)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this

        mBinding.earth = app.earth

        findViewById<SimpleAppBarLayout>(R.id.appbar).goBackWhenClicked(this)

        app.earth.apply {
            // Read once in onCreate: a null or false value shows "In City", and later changes are
            // not reflected.
            if (isOutOfDeliveryCity.value == true) {
                mBinding.textOutOfCity.text = "Out of City"
            } else {
                mBinding.textOutOfCity.text = "In City"
            }
        }
    }

}
