/*
 * Holds typed references to an auto-scrolling pager and its indicator inside one inflated layout,
 * so callers reach both views without looking them up. A subclass finds the two views and passes
 * them in, and this class keeps them in final fields after the base class has recorded the
 * component, root and observed-field count.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.floor.view.AutoScrollViewPager;
import com.jaldara.cn.alvidex.floor.view.ViewPagerIndicator;

public abstract class AutoScrollPagerBinding extends ViewDataBinding {

    @NonNull
    public final AutoScrollViewPager viewPager;

    @NonNull
    public final ViewPagerIndicator viewPagerIndicator;

    public AutoScrollPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoScrollViewPager viewPager,
                                  ViewPagerIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }
}
