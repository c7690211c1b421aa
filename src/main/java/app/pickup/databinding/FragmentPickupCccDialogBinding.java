/*
 * Declares the data binding for the pickup dialog layout. The constructor receives five views that
 * were already found in the inflated layout and keeps them as final fields. Two nullable Boolean
 * variables are declared, and their setters are left to a concrete subclass. Instances come from
 * the inflate methods rather than direct construction, and callers then call the two setters to
 * give the layout its values.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class FragmentPickupCccDialogBinding extends ViewDataBinding {

    /**
     * The five view fields are fixed at construction and never reassigned, so they stay valid for
     * the binding's lifetime.
     */
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final AppCompatTextView cancelText;
    public Boolean showCloseButton;
    public Boolean showConfirmButton;

    /**
     * The int goes straight to ViewDataBinding as its count of observable local fields. The views
     * are stored in the order given, so a subclass must pass them in this order.
     */
    public FragmentPickupCccDialogBinding(Object obj, View view, int index, LinearLayout linearLayout, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView confirmTextView, AppCompatTextView cancelTextView) {
        super(obj, view, index);
        this.bannerLayout = linearLayout;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.confirmText = confirmTextView;
        this.cancelText = cancelTextView;
    }

    /**
     * Supplies the default DataBindingComponent, so callers need not pass one.
     */
    @NonNull
    public static FragmentPickupCccDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPickupCccDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // inflateInternal inflates fragment_pickup_ccc_dialog and returns the binding created for
        // it; the cast holds only while that layout is bound by a subclass of this class.
        return (FragmentPickupCccDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pickup_ccc_dialog, viewGroup, attachToRoot, obj);
    }

    public abstract void setShowCloseButton(@Nullable Boolean showCloseButton);

    public abstract void setShowConfirmButton(@Nullable Boolean showConfirmButton);
}
