/*
 * Hilt-injected activity that shows the city list screen. onCreate sets activity_city_list as the
 * content view through data binding and keeps the binding only in a local value.
 */
package com.jaldara.cn.mop.ui.stores

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.mop.R
import com.jaldara.cn.databinding.ActivityCityListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CityListActivity : Hilt_CityListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCityListBinding>(
                this,
                R.layout.activity_city_list
        )
    }

}
