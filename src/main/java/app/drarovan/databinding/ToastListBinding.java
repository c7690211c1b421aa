/*
 * Holds the views of a panel bound to a PromotionViewModel2. These are close, empty-state,
 * favorite, info and other icons, a RecyclerView, title, subtitle, price and total texts, a
 * confirm text, two constraint layouts and a custom toast view. The model sits in mViewModel: the
 * abstract setViewModel is there to set it, and getViewModel reads it. With no inflate helper,
 * instances come from a subclass.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import o.x.a.p0.c.promotion.PromotionViewModel2;
import com.jaldara.cn.drarovan.base.view.CustomToastView;

public abstract class ToastListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    /**
     * No adapter is set in this class; it only exposes the RecyclerView.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final CustomToastView errorToast;

    @NonNull
    public final AppCompatTextView totalView;

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    public PromotionViewModel2 mViewModel;

    public ToastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView btnConfirm, ConstraintLayout contentLayout, CustomToastView errorToast,
        AppCompatImageView closeIcon, AppCompatImageView ivEmpty, AppCompatImageView favoriteIcon,
        AppCompatImageView ivIcon, AppCompatImageView ivInfoIcon, AppCompatTextView priceView,
        ConstraintLayout footerLayout, RecyclerView listView, AppCompatTextView subtitleView,
        AppCompatTextView titleView, AppCompatTextView totalView) {
        // Arguments follow the parameter order rather than the field order, so a caller passing
        // views by position must match this signature.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.contentLayout = contentLayout;
        this.errorToast = errorToast;
        this.closeIcon = closeIcon;
        this.ivEmpty = ivEmpty;
        this.favoriteIcon = favoriteIcon;
        this.ivIcon = ivIcon;
        this.ivInfoIcon = ivInfoIcon;
        this.priceView = priceView;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.totalView = totalView;
    }

    /**
     * Abstract, so the subclass decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable PromotionViewModel2 viewModel);

    @Nullable
    public PromotionViewModel2 getViewModel() {
        return mViewModel;
    }
}
