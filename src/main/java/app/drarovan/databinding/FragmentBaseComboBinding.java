/*
 * Holds the four views of the fragment_base_combo layout and a ComboTitleViewModel variable that a
 * subclass stores through setComboModel. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id and cast the result to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.view.ComboQuantityTextView;
import drarovan.combo.vm.ComboTitleViewModel;

public abstract class FragmentBaseComboBinding extends ViewDataBinding {

    @NonNull
    public final ComboQuantityTextView comboQuantity;
    @NonNull
    public final RecyclerView comboList;
    @NonNull
    public final AppCompatTextView comboTitle;
    @NonNull
    public final AppCompatTextView comboSubtitle;
    /**
     * Public and null until assigned; this class has no getter for it and never writes it.
     */
    public ComboTitleViewModel mComboModel;

    /**
     * Stores each view in the field of the same name after ViewDataBinding has received the root
     * and the field count.
     */
    public FragmentBaseComboBinding(Object bindingComponent, View root, int localFieldCount,
        ComboQuantityTextView comboQuantity, RecyclerView comboList,
        AppCompatTextView comboTitle, AppCompatTextView comboSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.comboQuantity = comboQuantity;
        this.comboList = comboList;
        this.comboTitle = comboTitle;
        this.comboSubtitle = comboSubtitle;
    }

    public abstract void setComboModel(@Nullable ComboTitleViewModel viewModel);

    @NonNull
    public static FragmentBaseComboBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the binding component as an untyped Object.
     */
    @Deprecated
    @NonNull
    public static FragmentBaseComboBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the inflated view gets layout params from
        // root but is not added to it. The caller or a fragment manager attaches it later.
        return (FragmentBaseComboBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_combo, root, attachToRoot, bindingComponent);
    }
}
