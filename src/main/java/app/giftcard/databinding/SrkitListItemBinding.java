/*
 * Declares the views of a list row built from an SRKitModel: title, card number, status, bound
 * time, image and a purchase-again button. The inflate overloads load item_srkit_list. setModel,
 * implemented by a subclass, stores the model in the model field and schedules a pass that writes
 * its values into the views.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitModel;

public abstract class SrkitListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView boundTimeView;

    @NonNull
    public final AppCompatButton purchaseAgainButton;

    @NonNull
    public final AppCompatTextView cardNumView;

    @NonNull
    public final SbuxImageView imageView;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Holds the row data last given to setModel, which is read when bindings execute; it stays
     * null until set.
     */
    public SRKitModel model;

    public SrkitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView boundTimeView, AppCompatButton purchaseAgainButton
        , AppCompatTextView cardNumView, SbuxImageView imageView, AppCompatTextView statusView
        , AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundTimeView = boundTimeView;
        this.purchaseAgainButton = purchaseAgainButton;
        this.cardNumView = cardNumView;
        this.imageView = imageView;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable SRKitModel model);

    /**
     * Delegates with the default binding component. With attachToParent true, the inflated row is
     * added to root.
     */
    @NonNull
    public static SrkitListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant that the overload above calls.
     */
    @Deprecated
    @NonNull
    public static SrkitListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_srkit_list, root, attachToParent, component);
    }
}
