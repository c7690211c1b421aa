/*
 * Gets a LayoutInflater from a view's context and inflates plain or data-binding layouts against a
 * parent.
 */
package app.drarovan.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * JvmName keeps this function apart from the property's generated getLayoutInflater getter, which
 * would otherwise clash on the JVM.
 */
@JvmName("layoutInflaterOf")
fun View.getLayoutInflater(): LayoutInflater = layoutInflater


/**
 * attachToRoot is false, so the view gets the parent's layout params but the caller must add it.
 */
fun ViewGroup.inflateView(@LayoutRes resId: Int): View {
    return LayoutInflater.from(context).inflate(resId, this, false)
}

inline fun <reified T : ViewDataBinding> inflateBinding(@LayoutRes layoutResId: Int, parent: ViewGroup): T {
    return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false)
}
