/*
 * Holds the home channel banner's container and its left and right images, each set once by the
 * constructor. The static helpers inflate commerce_home_channel_layout, or bind an already
 * inflated view, through DataBindingUtil. Generic inference casts DataBindingUtil's result to this
 * type.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the ChannelBannerBindingImpl binding (layout commerce_home_channel_layout): the views with ids and expressions, and the layout's variables.
 */
public abstract class ChannelBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout channel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRight;

    protected ChannelBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout channel, androidx.appcompat.widget.AppCompatImageView ivLeft, androidx.appcompat.widget.AppCompatImageView ivRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channel = channel;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    @NonNull
    public static ChannelBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The result is this type only when the layout's
        // binding class extends this one.
        return DataBindingUtil.inflate(inflater, R.layout.commerce_home_channel_layout, root, attachToRoot);
    }

    public static ChannelBannerBinding bind(@NonNull View view) {
        // The view passed in must come from a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
