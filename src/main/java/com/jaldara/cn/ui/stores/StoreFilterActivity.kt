/*
 * Opens the store filter screen with the filters that were passed in. onCreate registers the
 * decorator as a lifecycle observer and then copies the keyword, the open-now and has-artworks
 * flags, and the amenity array from the launching intent into the injected view model.
 */
package com.jaldara.cn.ui.stores

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class StoreFilterActivity : BaseActivity() {

    @Inject lateinit var decorator: StoreFilterDecorator

    @Inject lateinit var vm: StoreFilterViewModel

    companion object {
        const val REQUEST_CODE = 33
        const val KEYWORD_KEY = "INTENT_EXTRA_KEY_KEYWORD"
        const val OPEN_NOW_KEY = "INTENT_EXTRA_KEY_OPEN_NOW"
        const val HAS_ARTWORK_KEY = "INTENT_EXTRA_KEY_HAS_ARTWORKS"
        const val AMENITIES_KEY = "INTENT_EXTRA_KEY_AMENITIES"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_filter)
        addLifecycleObservers(decorator)

        intent?.apply {
            vm.keyword = getStringExtra(KEYWORD_KEY)
            // A flag missing from the intent defaults to false.
            vm.openNow = getBooleanExtra(OPEN_NOW_KEY, false)
            vm.hasArtworks = getBooleanExtra(HAS_ARTWORK_KEY, false)
            val amenities = getStringArrayExtra(AMENITIES_KEY)
            // The list is cleared first so it holds only the intent's amenities; when the extra is
            // absent it stays empty.
            vm.amenities.clear()
            if (amenities != null) vm.amenities.addAll(amenities)
        }
    }
}
