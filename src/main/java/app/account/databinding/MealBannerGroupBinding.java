/*
 * Holds the view pager and its non-looping page indicator from the meal banner group layout.
 * Static inflate methods create that layout through data binding and return it typed as this
 * class; the three-argument form supplies the default binding component.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.transaction.history.view.NonLoopViewPagerIndicator;

public abstract class MealBannerGroupBinding extends ViewDataBinding {
    @NonNull
    public final NonLoopViewPagerIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the views a concrete subclass found in the inflated layout; the local field
     * count goes to the base class unchanged.
     */
    public MealBannerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, NonLoopViewPagerIndicator nonLoopViewPagerIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = nonLoopViewPagerIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MealBannerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // Uses DataBindingUtil's default component; when z is true the inflated root is attached
        // to parent, which must then be non-null.
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MealBannerGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only while view_group_meal_banner is a data binding layout whose
        // generated class extends this one.
        return (MealBannerGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_group_meal_banner, viewGroup, z, obj);
    }
}
