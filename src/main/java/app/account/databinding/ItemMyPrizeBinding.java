/*
 * Binds a prize list item. It holds typed references to seven of the item's views and offers
 * static inflate helpers that build the view tree from the item_my_prize layout and return the
 * matching binding. The three-argument inflate fills in DataBindingUtil's default component and
 * hands off to the four-argument one. That overload goes through ViewDataBinding.inflateInternal.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class ItemMyPrizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SbuxImageView prizeImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView codeText;

    public ItemMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, AppCompatButton actionButton, TextView subtitleText,
        SbuxImageView prizeImage, ImageView statusIcon, TextView dateText, TextView codeText) {
        // The views are stored in argument order. Four arguments share the TextView type, so their
        // positions must match the caller's.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.prizeImage = prizeImage;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.codeText = codeText;
    }

    @NonNull
    public static ItemMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set on DataBindingUtil, or null if none was
        // set. Binding adapters that need a component receive it from here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type. When root
        // is given and attachToRoot is false, root only supplies layout params for the item's root
        // view.
        return ViewDataBinding.<ItemMyPrizeBinding>inflateInternal(inflater, R.layout.item_my_prize, root, attachToRoot, component);
    }
}
