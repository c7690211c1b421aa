/*
 * Declares the fifteen view fields of the store list item and two ways to obtain a binding.
 * inflate creates the views and the binding from the layout in one step, while bind attaches to a
 * view already inflated from that layout. A concrete subclass resolves the views and passes them
 * to the protected constructor, which stores each one once in a final field.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the StoreListItemBindingImpl binding (layout adapter_e_commerce_address_store): the views with ids and expressions, and the layout's variables.
 */
public abstract class StoreListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView address;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbChoose;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView storeFavorite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tagIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLatest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final android.view.View viewFavor;
    @NonNull
    public final android.view.View viewStore;

    /**
     * The views arrive in alphabetical order of field name, and the subclass must pass its slots
     * in this same order; two views of the same type swapped would still compile and cross the
     * fields. _localFieldCount is handed to ViewDataBinding as the number of observable fields it
     * tracks.
     */
    protected StoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView address, androidx.appcompat.widget.AppCompatCheckBox cbChoose, android.view.View line, androidx.appcompat.widget.AppCompatTextView name, androidx.constraintlayout.widget.ConstraintLayout nameLayout, androidx.appcompat.widget.AppCompatImageView storeFavorite, androidx.appcompat.widget.AppCompatTextView storeType, androidx.appcompat.widget.AppCompatImageView tagIcon, androidx.appcompat.widget.AppCompatImageView tvIcon, androidx.appcompat.widget.AppCompatTextView tvLatest, androidx.appcompat.widget.AppCompatTextView tvLocation, androidx.appcompat.widget.AppCompatTextView tvStock, androidx.appcompat.widget.AppCompatTextView tvTime, android.view.View viewFavor, android.view.View viewStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.cbChoose = cbChoose;
        this.line = line;
        this.name = name;
        this.nameLayout = nameLayout;
        this.storeFavorite = storeFavorite;
        this.storeType = storeType;
        this.tagIcon = tagIcon;
        this.tvIcon = tvIcon;
        this.tvLatest = tvLatest;
        this.tvLocation = tvLocation;
        this.tvStock = tvStock;
        this.tvTime = tvTime;
        this.viewFavor = viewFavor;
        this.viewStore = viewStore;
    }

    @NonNull
    public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null parent, the parent supplies the layout params but
        // the view is not added to it, which is what list items need.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_e_commerce_address_store, root, attachToRoot);
    }

    public static StoreListItemBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one; otherwise it creates
        // one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
