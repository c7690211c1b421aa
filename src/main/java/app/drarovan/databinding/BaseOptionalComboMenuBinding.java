/*
 * Declares the data-binding holder for the fragment_base_optional_combo_menu layout. It keeps
 * typed references to the icon, the list and the text views, and holds a BaseSrKitViewModel
 * variable whose setter a generated subclass implements. Callers inflate the layout with inflate,
 * then call setViewModel and work with the view fields. The two names tvAddToComboCart and
 * tvNotNow are second handles on views that are also exposed under other names, not extra views.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import drarovan.combo.vm.BaseSrKitViewModel;
import com.jaldara.cn.drarovan.R;

public abstract class BaseOptionalComboMenuBinding extends ViewDataBinding {

    /**
     * Last view model handed to the binding. It is public and non-final so the subclass's
     * setViewModel can store into it, and it stays null until that call.
     */
    public BaseSrKitViewModel viewModel;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView tvAddToComboCart;
    @NonNull
    public final AppCompatTextView tvNotNow;

    public BaseOptionalComboMenuBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        AppCompatImageView iconView,
                                        RecyclerView recyclerView,
                                        AppCompatTextView titleText,
                                        AppCompatTextView subtitleText,
                                        AppCompatTextView actionText,
                                        AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
        // tvAddToComboCart and tvNotNow point at the same objects as titleText and actionText, so
        // setting text or a listener through either name changes the one shared view.
        this.tvAddToComboCart = titleText;
        this.tvNotNow = actionText;
    }

    public abstract void setViewModel(@Nullable BaseSrKitViewModel viewModel);

    @NonNull
    public static BaseOptionalComboMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers that pass none get the same
        // binding adapters as DataBindingUtil's own inflate.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseOptionalComboMenuBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and builds the binding class registered for
        // it. The result reaches this abstract type through the method's generic return. When
        // attachToRoot is true the new view is added to root, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_optional_combo_menu, root, attachToRoot, bindingComponent);
    }
}
