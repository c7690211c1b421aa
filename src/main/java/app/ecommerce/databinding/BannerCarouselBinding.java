package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.home.widget.ViewPagerIndicator;
import com.jaldara.cn.ecommerce.widget.AutoScrollViewPager;

/**
 * Holds the auto-scrolling carousel, its indicator, an icon and the container. No bindable
 * variables are declared.
 */
public abstract class BannerCarouselBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AutoScrollViewPager carousel;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ViewPagerIndicator indicator;

    public BannerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, AutoScrollViewPager carousel, AppCompatImageView icon,
        ViewPagerIndicator indicator) {
        // Views are stored exactly as given. Nothing here checks the @NonNull contract, so that
        // rests on the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.carousel = carousel;
        this.icon = icon;
        this.indicator = indicator;
    }
}
