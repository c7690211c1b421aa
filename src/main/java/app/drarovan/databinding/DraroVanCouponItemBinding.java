/*
 * Abstract data binding for a coupon item: it stores the title, subtitle and footer texts and two
 * divider views, and takes a SrKitCouponsBaseViewModel through the abstract setViewModel, which a
 * subclass implements.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel;

abstract public class DraroVanCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View startDivider;
    @NonNull
    public final View endDivider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;
    public SrKitCouponsBaseViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout; this constructor stores them and
     * performs no lookup.
     */
    public DraroVanCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, View startDivider, View endDivider
        , AppCompatTextView subtitleText, AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public abstract void setViewModel(@Nullable SrKitCouponsBaseViewModel viewModel);

}
