/*
 * Base activity that installs an icon-aware inflater factory before the superclass builds views,
 * wraps the base context for font injection and caches the application object; subclasses call
 * setActionBar for their Toolbar and the v/d/e helpers, which log under the concrete subclass's
 * simple name.
 */
package com.jaldara.cn.core.base

import android.content.Context
import android.os.Bundle
import androidx.core.view.LayoutInflaterCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mikepenz.iconics.context.IconicsLayoutInflater
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.utils.LogUtil
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

open class BasePasscodeActivity : AppCompatActivity() {

    lateinit var mApp: StarbucksApplication
    val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, because a LayoutInflater accepts a factory only
        // once and AppCompat installs its own during onCreate; passing the delegate keeps
        // AppCompat widget substitution.
        LayoutInflaterCompat.setFactory(layoutInflater, IconicsLayoutInflater(delegate))
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the application class is another type.
        mApp = applicationContext as StarbucksApplication
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    /**
     * With isBack true, a navigation click calls onBackPressed, but the icon only appears when
     * displayHomeAsUpEnabled is true.
     */
    fun setActionBar(toolbar: Toolbar, title: String="", isBack: Boolean=true, displayHomeAsUpEnabled: Boolean=false, homeButtonEnabled: Boolean=false) {
        setSupportActionBar(toolbar)
        supportActionBar!!.title = title
        supportActionBar!!.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
        supportActionBar!!.setHomeButtonEnabled(homeButtonEnabled)
        if (isBack) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    fun v(msg: String) {
        LogUtil.v(TAG, msg)
    }
    fun d(msg: String) {
        LogUtil.d(TAG, msg)
    }
    fun e(msg: String) {
        LogUtil.e(TAG, msg)
    }
    override fun finish() {
        super.finish()
        System.gc()
    }
}
