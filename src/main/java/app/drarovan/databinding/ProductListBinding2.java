/*
 * Binds a product list screen to a view model that holds three LiveData values: two strings, and a
 * resource whose status decides whether the content layout shows. setItemData stores the model and
 * marks bit 0x8, invalidateAll marks 0x10, and onFieldChange maps a change in LiveData slot 0, 1
 * or 2 to bit 0x1, 0x2 or 0x4. executeBindings snapshots these bits and only reads, re-registers
 * and applies the LiveData whose mask matches, so a change in one value leaves the other views
 * untouched.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import ordering.coffeecard.menu.CoffeeCardMenuProductsBean;
import ordering.coffeecard.menu.CoffeeCardMenuViewModel;
import com.jaldara.cn.baselib.network.data.Resource;
import com.jaldara.cn.baselib.network.data.State;
import com.jaldara.cn.drarovan.R;

import java.util.List;

public class ProductListBinding2 extends ItemSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The back view and the fragment container need only ids, so they sit in slots 4 and 5,
        // after the root and the three tagged views.
        sViewsWithIds.put(R.id.backView, 4);
        sViewsWithIds.put(R.id.fragmentContainerView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ProductListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to keep three observed-field slots, which
        // updateLiveDataRegistration fills with indices 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask in executeBindings contains it, so
                // all three views are refreshed on the first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false without touching the model.
        if (BR.data == variableId) {
            setItemData((CoffeeCardMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable CoffeeCardMenuViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: slot 0 holds getToastMessage,
        // slot 1 holds getProducts and slot 2 holds getErrorMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProducts((LiveData<Resource<List<CoffeeCardMenuProductsBean>>>) object, fieldId);
            case 2 :
                return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(LiveData<java.lang.String> dataG0, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding; a change reported for a single
        // field returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x19, which refreshes subtitleText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProducts(LiveData<Resource<List<CoffeeCardMenuProductsBean>>> dataProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1a, which refreshes the visibility of contentLayout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(LiveData<java.lang.String> dataSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x1c, which refreshes titleText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataSubtitleGetValue = null;
        CoffeeCardMenuViewModel data = mData;
        LiveData<Resource<List<CoffeeCardMenuProductsBean>>> dataProducts = null;
        boolean dataProductsGetValueStatusSUCCESS = false;
        Resource<List<CoffeeCardMenuProductsBean>> dataProductsGetValueJavaLangObjectNull = null;
        LiveData<java.lang.String> dataSubtitle = null;
        State dataProductsGetValueStatus = null;
        java.lang.String dataTitleGetValue = null;
        LiveData<java.lang.String> dataTitle = null;

        // 0x1f is the union of all five bits; each inner mask joins one LiveData bit with the
        // model bit 0x8 and the invalidate bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Registration runs even when the model is null, so passing null drops the observer on
            // the previous model's LiveData.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.subtitle
                        dataSubtitle = data.getToastMessage();
                    }
                    // observe data.subtitle
                    updateLiveDataRegistration(0, dataSubtitle);

                // getValue on a LiveData that has not yet received a value returns null, which
                // becomes null text on subtitleText.
                if (dataSubtitle != null) {
                    // read data.subtitle.getValue()
                    dataSubtitleGetValue = dataSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.products
                        dataProducts = data.getProducts();
                    }
                    // observe data.products
                    updateLiveDataRegistration(1, dataProducts);

                if (dataProducts != null) {
                    // read data.products.getValue()
                    dataProductsGetValueJavaLangObjectNull = dataProducts.getValue();
                }

                // Status stays null when the products LiveData or its value is null, and null is
                // not equal to State.SUCCESS, so the negation below makes the content layout
                // visible. Example: a null value gives false, then true after negation, so
                // contentLayout is shown; a status of SUCCESS gives true, then false, so it is
                // hidden.
                if (dataProductsGetValueJavaLangObjectNull != null) {
                    // read data.products.getValue().getStatus()
                    dataProductsGetValueStatus = dataProductsGetValueJavaLangObjectNull.getStatus();
                }


                    // read data.products.getValue().getStatus() == Status.SUCCESS
                    dataProductsGetValueStatusSUCCESS = (dataProductsGetValueStatus) == (State.SUCCESS);


                    // read !(data.products.getValue().getStatus() == Status.SUCCESS)
                    dataProductsGetValueStatusSUCCESS = !dataProductsGetValueStatusSUCCESS;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getErrorMessage();
                    }
                    // observe data.title
                    updateLiveDataRegistration(2, dataTitle);

                if (dataTitle != null) {
                    // read data.title.getValue()
                    dataTitleGetValue = dataTitle.getValue();
                }
            }
        }
        // Applying only the views whose mask matches keeps a subtitle change from resetting the
        // title text or the content visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.contentLayout, dataProductsGetValueStatusSUCCESS);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataSubtitleGetValue);
        }
    }
}
