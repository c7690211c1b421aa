/*
 * Holds the pager and its indicator for the first horizontal list item layout, and provides static
 * inflate helpers for that layout. No variables are declared, so the binding only gives typed
 * access to the two views, which a subclass finds and passes through the constructor.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.view.AutoScrollViewPager;
import com.jaldara.cn.alvidex.floor.view.ViewPagerIndicator;

public abstract class FloorListHorizontalItemNova1Binding extends ViewDataBinding {

    @NonNull
    public final AutoScrollViewPager viewPager;

    @NonNull
    public final ViewPagerIndicator viewPagerIndicator;

    /**
     * Stores the pager and indicator after the base class has recorded the component, root and
     * observed-field count.
     */
    public FloorListHorizontalItemNova1Binding(Object _bindingComponent, View _root, int _localFieldCount, AutoScrollViewPager viewPager,
                                               ViewPagerIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }


    @NonNull
    public static FloorListHorizontalItemNova1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Supplies the default binding component from DataBindingUtil, so callers pass only the
        // inflater, the container and the attach flag.
        return inflateInternal( inflater, container, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static FloorListHorizontalItemNova1Binding inflateInternal(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup container,
                                                                      boolean attachToParent, @Nullable Object component) {
        // Returns the binding that the data binding library creates for this layout id; with
        // attachToParent false the caller must add the root to a parent itself.
        return ViewDataBinding.inflateInternal( inflater, R.layout.platformui_floor_list_horizontal_item_nova_1, container, attachToParent, component );
    }
}
