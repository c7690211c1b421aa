/*
 * Binds a cart-menu layout (root frame, cart icon, title and price texts, a RecyclerView) to a
 * fragment and a view model. The fragment supplies three LiveData values (title, subtitle, items)
 * plus an item adapter and a divider decoration. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then reads only the sources whose masks are
 * hit, re-registers the LiveData observers and writes the results into the views. Clicks on the
 * root and on the cart icon go through PickupClickListener to onItemClick, which calls clear() on
 * the view model read at click time.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import pickup.tracking.click.PickupClickListener;

import com.jaldara.cn.mop.R;

/**
 * Implements ClickHandler so the two PickupClickListener instances can call back into onItemClick
 * with their own source id.
 */
public class CoffeeCardCartMenuBindingImpl extends CoffeeCardCartMenuBinding implements pickup.tracking.click.PickupClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places them at slots 5 and 6 of
     * the bindings array, which the constructor passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4; receives both the item adapter and the item decorations in executeBindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Created once in the constructor with source id 1 and attached to the root frame; mCallback2
     * uses id 2 and goes on the cart icon.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CoffeeCardCartMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 4 hold the views used by expressions,
        // and slots 5 and 6 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    public CoffeeCardCartMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData registration ids 0, 1
        // and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        this.cartIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PickupClickListener(this, 1);
        mCallback2 = new PickupClickListener(this, 2);
        // Sets bit 0x20 and schedules the first bind; because every mask includes 0x20, that pass
        // reads all fragment values and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 already lies in every mask, so any narrower
                // pending bits it replaces would be covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller can tell that the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardCartMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is in all four section masks (0x28, 0x29, 0x2a, 0x2c), so a new fragment
            // re-reads title, subtitle, items, adapter and decoration, and moves the observers to
            // the new fragment's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardCartMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is outside every mask in executeBindings, so a new view model updates no view;
            // onItemClick reads mViewModel when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 title, 1 subtitle, 2
        // items; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentItems((androidx.lifecycle.LiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentTitle(androidx.lifecycle.LiveData<java.lang.String> Fragment_Title, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, which hits just the title mask 0x29;
        // returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragmentSubtitle(androidx.lifecycle.LiveData<java.lang.String> Fragment_Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 falls only in the subtitle mask 0x2a.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragmentItems(androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> Fragment_Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 falls only in the items mask 0x2c, so a new list also re-reads the
                // fragment's adapter.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // written sets fresh bits for the next pass instead of being wiped with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment cartMenuFragment = this.mFragment;
        // cartMenuFragment.title
        androidx.lifecycle.LiveData<java.lang.String> fragmentTitle = null;
        // cartMenuFragment.subtitle
        androidx.lifecycle.LiveData<java.lang.String> fragmentSubtitle = null;
        // cartMenuFragment.subtitle.getValue()
        java.lang.String cartMenuFragmentSubtitleGetValue = null;
        // cartMenuFragment.items
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> fragmentItems = null;
        // cartMenuFragment.adapter
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> cartMenuFragmentAdapter = null;
        // cartMenuFragment.itemDecoration
        app.ui.decoration.DividerItemDecoration cartMenuFragmentItemDecoration = null;
        // cartMenuFragment.title.getValue()
        java.lang.String cartMenuFragmentTitleGetValue = null;
        // cartMenuFragment.items.getValue()
        java.util.List<java.lang.Object> cartMenuFragmentItemsGetValue = null;

        // Each mask is the source bit plus 0x8 (fragment) and 0x20 (invalidate all); for example
        // 0x29 = 0x20|0x8|0x1, so a title emission refreshes only the title, while a new fragment
        // refreshes all four sections.
        boolean itemDecorationDirty = (dirtyFlags & 0x28L) != 0;
        boolean titleDirty = (dirtyFlags & 0x29L) != 0;
        boolean itemsDirty = (dirtyFlags & 0x2cL) != 0;
        boolean subtitleDirty = (dirtyFlags & 0x2aL) != 0;

        // 0x2f covers every bit except 0x10, so a pass caused only by a view-model change reads
        // nothing here.
        if ((dirtyFlags & 0x2fL) != 0) {


            if (itemDecorationDirty) {
                    // With no fragment, each value stays null and the views below are bound to
                    // null.
                    if (cartMenuFragment != null) {
                        // read cartMenuFragment.itemDecoration
                        cartMenuFragmentItemDecoration = cartMenuFragment.getItemDecoration();
                    }
            }
            if (titleDirty) {
                    if (cartMenuFragment != null) {
                        // read cartMenuFragment.title
                        fragmentTitle = cartMenuFragment.getTitleInCartLiveData();
                    }
                    // Registration runs even when fragmentTitle is null; id 0 must match case 0 in
                    // onFieldChange so that later emissions set bit 0x1.
                    updateLiveDataRegistration(0, fragmentTitle);


                // A LiveData that holds no value yet yields null here.
                if (fragmentTitle != null) {
                    // read cartMenuFragment.title.getValue()
                    cartMenuFragmentTitleGetValue = fragmentTitle.getValue();
                }
            }
            if (itemsDirty) {
                    if (cartMenuFragment != null) {
                        // read cartMenuFragment.adapter
                        cartMenuFragmentAdapter = cartMenuFragment.getAdapter();
                        // read cartMenuFragment.items
                        fragmentItems = cartMenuFragment.getItemsLiveData();
                    }
                    // Id 2 routes later emissions to onChangeFragmentItems and bit 0x4.
                    updateLiveDataRegistration(2, fragmentItems);


                if (fragmentItems != null) {
                    // read cartMenuFragment.items.getValue()
                    cartMenuFragmentItemsGetValue = fragmentItems.getValue();
                }
            }
            if (subtitleDirty) {
                    if (cartMenuFragment != null) {
                        // read cartMenuFragment.subtitle
                        fragmentSubtitle = cartMenuFragment.getSubtitleInCartLiveData();
                    }
                    // Id 1 routes later emissions to onChangeFragmentSubtitle and bit 0x2.
                    updateLiveDataRegistration(1, fragmentSubtitle);


                if (fragmentSubtitle != null) {
                    // read cartMenuFragment.subtitle.getValue()
                    cartMenuFragmentSubtitleGetValue = fragmentSubtitle.getValue();
                }
            }
        }
        // Within this class only invalidateAll sets 0x20, so the listeners are attached on the
        // first bind and after a full invalidation, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cartIcon.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (itemDecorationDirty) {

            // Replaces the RecyclerView's decorations with a one-element list built from the
            // fragment's decoration.
            app.ui.text.TextViewExtKt.replaceItemDecorations(this.mboundView4, app.ui.text.TextViewExtKt.itemDecorationListOf(cartMenuFragmentItemDecoration));
        }
        if (itemsDirty) {

            // Binds the current item list using an ItemBinding built from the fragment's
            // OnItemBindClass; the four trailing arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.ItemBinding.of(cartMenuFragmentAdapter), cartMenuFragmentItemsGetValue, null, null, null, null);
        }
        if (subtitleDirty) {

            // The subtitle LiveData feeds priceText.
            TextViewBindingAdapter.setText(this.priceText, cartMenuFragmentSubtitleGetValue);
        }
        if (titleDirty) {

            TextViewBindingAdapter.setText(this.titleText, cartMenuFragmentTitleGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the root frame and 2 is the cart icon, as set in the constructor; both
        // call clear(), and a click before any view model is set does nothing.
        switch(sourceId) {
            case 1: {
                com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardCartMenuViewModel cartMenuViewModel = this.mViewModel;
                if (cartMenuViewModel != null) {
                    cartMenuViewModel.clear();
                }
                break;
            }
            case 2: {
                com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardCartMenuViewModel cartMenuViewModel = this.mViewModel;
                if (cartMenuViewModel != null) {
                    cartMenuViewModel.clear();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 title, 0x2 subtitle, 0x4 items, 0x8 fragment, 0x10 view model, 0x20 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
