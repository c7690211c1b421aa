/*
 * Wraps a layout whose only bound view is a carousel view pager, exposed as bannerPager. The
 * static inflate methods inflate the layout_srkit_banner resource and return its binding, which
 * the caller configures through that field.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class SrkitBannerBinding extends ViewDataBinding {

    @NonNull public final com.jaldara.cn.baseui.carousel.CarouselViewPager bannerPager;

    public SrkitBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldara.cn.baseui.carousel.CarouselViewPager bannerPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
    }

    @NonNull
    public static SrkitBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SrkitBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root, so root must then be
        // non-null.
        return (SrkitBannerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_srkit_banner,
            root, attachToRoot, bindingComponent);
    }
}
