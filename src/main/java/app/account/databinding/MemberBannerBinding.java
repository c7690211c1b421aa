/*
 * Holds the banner image and root layout of the member banner item. Its two inflate methods build
 * an instance from R.layout.item_member_banner_layout: the short form uses the default binding
 * component and calls the long form.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class MemberBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SbuxImageView bannerImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the two views after passing the component, root and local field count to
     * ViewDataBinding.
     */
    public MemberBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxImageView bannerImage
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), so no component needs to be passed in.
     */
    @NonNull
    public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the banner layout through inflateInternal and casts the result. attachToRoot has
     * LayoutInflater's meaning for root, which may be null. The cast holds only if that layout's
     * binding class is of this type.
     */
    @Deprecated
    @NonNull
    public static MemberBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_member_banner_layout,
                    root, attachToRoot, bindingComponent);
    }


}
