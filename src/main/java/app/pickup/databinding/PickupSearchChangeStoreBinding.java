package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

/**
 * Views of the store-change search panel. The static inflate methods build the binding from
 * mop_fragment_pickup_search_change_store.
 */
public abstract class PickupSearchChangeStoreBinding extends ViewDataBinding {

    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView searchHint;
    @NonNull
    public final AppCompatTextView storeNameText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final LinearLayout container;

    public PickupSearchChangeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxHeightRecyclerView recyclerView, AppCompatTextView headerText, AppCompatTextView subtitleText, AppCompatTextView searchHint, AppCompatTextView storeNameText, AppCompatTextView addressText, AppCompatImageView closeIcon, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.searchHint = searchHint;
        this.storeNameText = storeNameText;
        this.addressText = addressText;
        this.closeIcon = closeIcon;
        this.container = container;
    }

    @NonNull
    public static PickupSearchChangeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component from j.k.f.i() when the caller supplies none.
        return inflate(inflater, parent, attachToParent, j.k.f.i());
    }

    @NonNull
    @Deprecated
    public static PickupSearchChangeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while this layout's binding is this type. attachToParent decides
        // whether the root is added to parent.
        return (PickupSearchChangeStoreBinding) ViewDataBinding.g0(inflater, com.jaldara.cn.mop.R.layout.mop_fragment_pickup_search_change_store, parent, attachToParent, component);
    }

}
