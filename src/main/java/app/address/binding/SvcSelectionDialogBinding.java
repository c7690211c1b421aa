/*
 * Declares typed references to the views of layout_svc_selection_dialog together with an
 * SvcSelectionViewModel variable. The views cover a title area, a card list, an error icon and
 * text, a reload button and a bottom area. SvcSelectionDialogBindingImpl fills these views from
 * its mapped array and reacts to setViewModel. Callers inflate the layout, optionally into a
 * parent, and then pass the view model so the subclass can observe its state and card list.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.cache.SvcSelectionViewModel;


public abstract class SvcSelectionDialogBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read at the start of each bind pass.
     */
    public SvcSelectionViewModel viewModel;
    @NonNull
    public final TextView bindSvcText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView qrcodeErrorText;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final AppCompatButton reloadQrcodeButton;
    @NonNull
    public final RecyclerView svcListView;
    @NonNull
    public final TextView svcSelectionTitle;
    @NonNull
    public final ConstraintLayout bottomLayout;


    /**
     * Stores each view that is handed in; the constructor does no lookup of its own.
     */
    public SvcSelectionDialogBinding(
        Object bindingComponent, View root, int localFieldCount
        , TextView bindSvcText
        , AppCompatImageView closeIcon
        , ImageView errorIcon
        , TextView qrcodeErrorText
        , ConstraintLayout titleLayout
        , AppCompatButton reloadQrcodeButton
        , RecyclerView svcListView
        , TextView svcSelectionTitle
        , ConstraintLayout bottomLayout

        ) {
        super(bindingComponent, root, localFieldCount);

        this.bindSvcText = bindSvcText;
        this.closeIcon = closeIcon;
        this.errorIcon = errorIcon;
        this.qrcodeErrorText = qrcodeErrorText;
        this.titleLayout = titleLayout;
        this.reloadQrcodeButton = reloadQrcodeButton;
        this.svcListView = svcListView;
        this.svcSelectionTitle = svcSelectionTitle;
        this.bottomLayout = bottomLayout;
        }




    public abstract void setViewModel(@Nullable SvcSelectionViewModel bindable);


    @NonNull
    public static SvcSelectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the overload below with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static SvcSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the root view is added to root or only takes its layout
        // parameters.
        return (SvcSelectionDialogBinding)inflateInternal(inflater, R.layout.layout_svc_selection_dialog, root, attachToRoot, bindingComponent
        );
    }

}
