/*
 * Shows a product's media full-screen in a ViewPager with a position counter, and hands the
 * product back to the caller when closed. onCreate binds the layout before calling initView,
 * because initView needs binding. initView reads the product from the intent, opens the pager at
 * its stored image index and records the index as pages change. close returns that product under
 * the same extra key as a RESULT_OK result.
 */
package com.jaldara.cn.ecommerce.ui.product

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.ecommerce.databinding.PhotoViewerBinding
import app.ecommerce.productdetail.ProductMediaAdapter
import app.logging.Logger
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommercePickupProductImageDetailActivity : Hilt_ECommercePickupProductImageDetailActivity() {

    /**
     * Shared by initView, onPageSelected and close; it is null when the intent carries no product.
     */
    private var pickupProduct: ECommercePickupProduct? = null
    private lateinit var binding: PhotoViewerBinding

    fun close(view: View) {
        val resultIntent = Intent()
        val resultBundle =
            Bundle().apply {
                putParcelable("INTENT_EXTRA_KEY_PRODUCT", pickupProduct)
            }
        resultIntent.putExtras(resultBundle)
        // The result is set before onBackPressed so that it is in place when the activity
        // finishes.
        setResult(Activity.RESULT_OK, resultIntent)
        onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        pickupProduct = intent.getParcelableExtra("INTENT_EXTRA_KEY_PRODUCT")
        val pos = pickupProduct?.imageSupport?.imageListIndex ?: 0
        val list = pickupProduct?.imageSupportVideo
        viewPager.adapter = ProductMediaAdapter(pickupProduct)
        viewPager.currentItem = pos
        // For example, index 2 with five entries in imageSupportVideo shows 3/5; with no product
        // the pager starts at 0 and shows 1/1.
        binding.textView.text = "${pos + 1}/${list?.size ?: 1}"
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Logger.baseInfo("")
            }

            override fun onPageSelected(position: Int) {
                // Records the selected page on the product object that close puts into the result.
                pickupProduct?.eCommerceProductImageSupport?.imageListIndex = position
                binding.textView.text = "${position + 1}/${list?.size ?: 1}"
            }

            override fun onPageScrollStateChanged(state: Int) {
                Logger.baseInfo("")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        binding = DataBindingUtil.setContentView<PhotoViewerBinding>(this, R.layout.activity_e_commerce_product_image_detail)
        initView()
    }
}
