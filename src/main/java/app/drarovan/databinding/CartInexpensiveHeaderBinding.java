/*
 * Abstract binding for the inexpensive-items cart header layout that holds twelve views as final
 * fields: frame and constraint containers, a background view, icons, and text views for the title,
 * the add-product action and the reselect control. A concrete subclass supplies the views through
 * the constructor. inflate creates the layout_base_cart_inexpensive_header layout with the default
 * component and can optionally attach it to a parent.
 */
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

public abstract class CartInexpensiveHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout reselectView;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatImageView reselectIcon;
    @NonNull
    public final FrameLayout addProductsContainer;
    @NonNull
    public final ConstraintLayout inexpensiveContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout lyToPurchase;
    @NonNull
    public final AppCompatTextView tvAddProduct;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView reselectText;

    /**
     * Each parameter is stored under a different field name; for example, head becomes
     * addProductsContainer, closeImage becomes reselectIcon and secondaryText becomes tvTitle. The
     * views are matched by argument position, so a subclass must keep this exact order.
     */
    public CartInexpensiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout head, View dividerView, FrameLayout contentLayout, ConstraintLayout headerLayout, ImageView logoView, AppCompatImageView arrowImage, ConstraintLayout infoLayout, AppCompatImageView closeImage, TextView titleText, LinearLayout actionLayout, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProductsContainer = head;
        this.backgroundView = dividerView;
        this.buttonContainer = contentLayout;
        this.inexpensiveContainer = headerLayout;
        this.ivIcon = logoView;
        this.ivMore = arrowImage;
        this.lyToPurchase = infoLayout;
        this.reselectIcon = closeImage;
        this.reselectText = titleText;
        this.reselectView = actionLayout;
        this.tvAddProduct = primaryText;
        this.tvTitle = secondaryText;
    }

    @NonNull
    public static CartInexpensiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateWith with DataBindingUtil's default component, so callers that never
        // configured a custom component still get the app-wide one.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartInexpensiveHeaderBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into the given parent using the attach flag. When
        // attachToRoot is false, the parent only supplies layout params, and the caller adds the
        // view itself.
        return (CartInexpensiveHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_cart_inexpensive_header, root, attachToRoot, component);
    }
}
