/*
 * Abstract data-binding holder for a layout with one image view. The static inflate overloads pass
 * the layout resource to ViewDataBinding.inflateInternal, which returns the binding typed as this
 * class.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public abstract class CalleVioBannerChildBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bannerImage;

    public CalleVioBannerChildBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static CalleVioBannerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as calling the deprecated overload with
        // DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalleVioBannerChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Root may be null, and
        // then the view is inflated without a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_meal_banner_child, root, attachToRoot, component);
    }

}
