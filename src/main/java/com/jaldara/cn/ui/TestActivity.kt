/*
 * Displays one remote image, loaded through the inherited mPicasso loader into the layout's image
 * view.
 */
package com.jaldara.cn.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

class TestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_activity)

        mPicasso.load("https://artwork.cdn.example/svc/11055254/svc_main@3x.png")
                .into(findViewById<View>(R.id.image_view) as ImageView)
    }
}
