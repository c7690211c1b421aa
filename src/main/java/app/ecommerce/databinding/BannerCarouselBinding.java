/*
 * Exposes the views of a banner carousel layout as final fields so that callers reach the
 * auto-scrolling pager, its indicator, the noContentHolder image and their container without
 * looking them up. A concrete subclass supplies the views through the constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.home.widget.ViewPagerIndicator;
import com.jaldara.cn.ecommerce.widget.AutoScrollViewPager;

/**
 * Holds the auto-scrolling bannerViewPager, its pagerIndicator, an noContentHolder and the container. No bindable
 * variables are declared.
 */
public abstract class BannerCarouselBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AutoScrollViewPager bannerViewPager;

    @NonNull
    public final AppCompatImageView noContentHolder;

    @NonNull
    public final ViewPagerIndicator pagerIndicator;

    public BannerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, AutoScrollViewPager bannerViewPager, AppCompatImageView noContentHolder,
        ViewPagerIndicator pagerIndicator) {
        // The parent constructor must run first, and only then are the view references stored.
        // Because the fields are final, each reference is fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bannerViewPager = bannerViewPager;
        this.noContentHolder = noContentHolder;
        this.pagerIndicator = pagerIndicator;
    }
}
