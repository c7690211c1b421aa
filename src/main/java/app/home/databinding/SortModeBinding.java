/*
 * Abstract binding holding a SortMode variable and no views; its constructor only forwards its
 * arguments to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.store.filter.SortMode;

public abstract class SortModeBinding extends ViewDataBinding {
    public SortMode sortMode;
    public SortModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
