/*
 * Runs the explore-store screen. It inflates the layout through data binding, registers the
 * decorator and view model as lifecycle observers, and copies the view model's want and been
 * counts into the two chip labels. Back presses and any result for request 101 are handed to the
 * decorator.
 */
package com.jaldara.cn.obletor.home.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.obletor.databinding.MapPanelBinding
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.obletor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreStoreActivity : Hilt_ExploreStoreActivity(), ProgressOverlay {
    lateinit var binding: MapPanelBinding
    /**
     * Read in onCreate, onBackPressed and onActivityResult, so it must be initialized before any
     * of them runs.
     */
    lateinit var decorator: ExploreStoreLocatorDecorator
    val viewModel: ExploreStoreLocatorViewModel by viewModels()

    override val commonProperty: CommonProperty = CommonProperty("StoreExploreListPage")

    private fun setWantSeeText(value: String) {
        // The string resource is a format pattern, and the count text fills its placeholder.
        binding.secondChip.text = resources.getString(R.string.obletor_store_want_see).format(value)
    }
    private fun setBeenText(value: String) {
        binding.firstChip.text = resources.getString(R.string.obletor_store_been).format(value)
    }

    private fun observeViewModel() {
        viewModel.wantAmount.observe(this, this::setWantSeeText)
        viewModel.beenAmount.observe(this, this::setBeenText)
    }

    override fun onBackPressed() {
        // The decorator returns true when it did not consume the press, and only then does the
        // default back handling run.
        if (decorator.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 with a returned Intent is handled, and a true show_store_list extra
        // makes the decorator locate the user.
        if (requestCode == 101 && data != null) {
            val shouldShowSearchList = data.getBooleanExtra("show_store_list", false)
            if (shouldShowSearchList) {
                decorator.locateUser()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_explore_store)
        addLifecycleObservers(decorator, viewModel)
        // Both observers are tied to this activity's lifecycle, so chip updates stop once it is
        // destroyed.
        observeViewModel()
    }
}
