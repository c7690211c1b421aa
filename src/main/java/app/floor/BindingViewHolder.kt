/*
 * Inflates the layout without attaching it to the container and binds its root with data binding;
 * binding is null when bind throws.
 */
package app.floor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingViewHolder<T>(container: ViewGroup, @LayoutRes layoutId: Int) : FloorViewHolder<T>(
        LayoutInflater.from(container.context).inflate(layoutId, container, false)) {

    val binding = try { DataBindingUtil.bind<ViewDataBinding>(itemView) } catch (e: Exception) { null }

}
