package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

/**
 * View holder for layout_base_cart_inexpensive_header. It binds no variables.
 */
public abstract class CartInexpensiveHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter names differ from the fields they fill: head goes to headerFrame, dividerView to
     * divider, contentLayout to contentFrame and logoView to logoImage. Subclasses must pass views
     * in this order.
     */
    public CartInexpensiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout head, View dividerView, FrameLayout contentLayout, ConstraintLayout headerLayout, ImageView logoView, AppCompatImageView arrowImage, ConstraintLayout infoLayout, AppCompatImageView closeImage, TextView titleText, LinearLayout actionLayout, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerFrame = head;
        this.divider = dividerView;
        this.contentFrame = contentLayout;
        this.headerLayout = headerLayout;
        this.logoImage = logoView;
        this.arrowImage = arrowImage;
        this.infoLayout = infoLayout;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static CartInexpensiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When given, root supplies layout params for the inflated
        // view; attachToRoot true also adds the view to root.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartInexpensiveHeaderBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout maps to this class.
        return (CartInexpensiveHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_cart_inexpensive_header, root, attachToRoot, component);
    }
}
