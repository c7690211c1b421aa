/*
 * Abstract data-binding base for the redeem card, holding its image, redeem text, subtitle and
 * title views plus the four string values a subclass binds into them.
 */
package app.baseui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RedeemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView redeemText;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;


    /**
     * RedeemBinding's setters write these and also raise a dirty bit; writing the fields directly
     * schedules no rebind.
     */
    public String titleText;

    public String imageUrl;

    public String subtitle;

    public String label;

    public RedeemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView imageView, TextView redeemText,
                                TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.redeemText = redeemText;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
