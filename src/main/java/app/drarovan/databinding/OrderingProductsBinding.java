/*
 * Binds a ProductsViewModel to an ordering screen. setRedeemCart stores the model and sets flag
 * 0x100, and executeBindings reads eight LiveData objects from it, registers each under local ids
 * 0 to 7, and pushes their values into six text views and six visibility settings. When an
 * observed LiveData emits, onFieldChange routes its id to one onChange method that sets only that
 * value's bit, so the next pass recomputes just the matching section. Every section mask also
 * contains 0x100 and 0x200, so a new model or invalidateAll recomputes everything. mDirtyFlags is
 * shared by the setter, the observers and executeBindings, and is only touched under a lock on
 * this instance.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.ordering.singleproduct.ProductsViewModel;
import app.ordering.singleproduct.SingleProductsPoolBean;

import com.jaldara.cn.baselib.network.data.Resource;
import com.jaldara.cn.baselib.network.data.State;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.services.ordering.view.OrderingRedeemCartView;

import java.util.List;

public class OrderingProductsBinding extends OrderingRedeemCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine views are mapped by ID at indices 11 to 19, after the tagged views at 0 to 10 in
        // the twenty-slot array.
        sViewsWithIds.put(R.id.imageBack, 11);
        sViewsWithIds.put(R.id.iconMore, 12);
        sViewsWithIds.put(R.id.appCompatImageView2, 13);
        sViewsWithIds.put(R.id.appCompatImageView3, 14);
        sViewsWithIds.put(R.id.viewDivider, 15);
        sViewsWithIds.put(R.id.catalogBg, 16);
        sViewsWithIds.put(R.id.fragmentContainer, 17);
        sViewsWithIds.put(R.id.locationView, 18);
        sViewsWithIds.put(R.id.redeemCartView, 19);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderingProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a twenty-element array from the root's view tree and passes it to the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public OrderingProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots routed through onFieldChange; the array slots are
        // cast into the parent's view fields in that constructor's parameter order.
        super(bindingComponent, root, 8
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[16]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (FrameLayout) bindings[17]
            , (LinearLayout) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (View) bindings[18]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[9]
            , (OrderingRedeemCartView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (View) bindings[15]
        );
        // Clears the mapping tags on the bound views before the root is tagged with this binding.
        this.helpIcon.setTag(null);
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText.setTag(null);
        this.progressBar.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.checkoutText.setTag(null);
        setRootTag(root);
        // Queues the first pass with every section marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside every section mask, from 0x303 through 0x380, so this one bit
                // rebinds all sections.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the redeemCart id is accepted; any other id returns false and changes nothing.
        if (BR.redeemCart == variableId) {
            setRedeemCart((ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedeemCart(@Nullable ProductsViewModel RedeemCart) {
        // 0x100 is also in every section mask, so a new model, or null, re-reads all eight
        // LiveData getters and re-registers their observers.
        this.mRedeemCart = RedeemCart;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.redeemCart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index matches the slot passed to updateLiveDataRegistration in
        // executeBindings. For example, a new value on getSubtitle's LiveData arrives as id 3 and
        // sets 0x8. Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationName((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLocationDetail((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeaderText((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProducts((LiveData<Resource<List<SingleProductsPoolBean>>>) object, fieldId);
            case 5 :
                return onChangeDescription((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFooterText((LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAvailableCount((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLocationName(LiveData<java.lang.String> RedeemCartLocationName, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true makes the binding schedule a
        // rebind that acts on the bit set here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationDetail(LiveData<java.lang.String> RedeemCartLocationDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderText(LiveData<java.lang.String> RedeemCartHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(LiveData<java.lang.String> RedeemCartSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProducts(LiveData<Resource<List<SingleProductsPoolBean>>> RedeemCartProducts, int fieldId) {
        // This bit feeds only the 0x310 section, which derives the status flags used for the six
        // visibility settings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(LiveData<java.lang.String> RedeemCartDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterText(LiveData<java.lang.String> RedeemCartFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvailableCount(LiveData<java.lang.Integer> RedeemCartAvailableCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means observer callbacks that fire during
            // this pass set new bits for a later pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; every getter below uses this local copy.
        ProductsViewModel redeemCart = mRedeemCart;
        java.lang.String locationTextValue = null;
        java.lang.String headerTextValue = null;
        java.lang.String subtitleValue = null;
        boolean productsStatusLoading = false;
        boolean productsStatusSuccess = false;
        boolean productsStatusNotSuccess = false;
        java.lang.String footerTextValue = null;
        java.lang.String availableCountTextValue = null;
        java.lang.String descriptionValue = null;
        boolean productsStatusError = false;

        // 0x3ff covers flags 0 to 9, so any set input bit enters the computation block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The location text needs both the getLabel LiveData (0x1) and the getHint LiveData
            // (0x2), so a change to either, a new model or a full invalidate recomputes the
            // combined text.
            if ((dirtyFlags & 0x303L) != 0) {
                LiveData<java.lang.String> redeemCartLocationName = null;
                LiveData<java.lang.String> redeemCartLocationDetail = null;
                if (redeemCart != null) {
                    // read RedeemCart.locationName
                    redeemCartLocationName = redeemCart.getLabel();
                    // read RedeemCart.locationDetail
                    redeemCartLocationDetail = redeemCart.getHint();
                }
                // Fixed slots tie each LiveData to its onChange method; when the model is null,
                // null is registered and the earlier observer is dropped.
                updateLiveDataRegistration(0, redeemCartLocationName);
                updateLiveDataRegistration(1, redeemCartLocationDetail);
                // read RedeemCart.locationName.getValue()
                java.lang.String locationNameValue = (redeemCartLocationName != null) ? redeemCartLocationName.getValue() : null;
                // read RedeemCart.locationDetail.getValue()
                java.lang.String locationDetailValue = (redeemCartLocationDetail != null) ? redeemCartLocationDetail.getValue() : null;
                boolean locationNameEmpty = TextUtils.isEmpty(locationNameValue);
                if ((dirtyFlags & 0x303L) != 0) {
                    dirtyFlags |= locationNameEmpty ? 2048L : 1024L;
                }
                // the joint only separates a non-empty name from the detail
                java.lang.String locationNameWithJoint = locationNameEmpty ? "" : locationNameValue + this.totalText.getResources().getString(R.string.platformui_location_joint);
                // For a label of "Main St" and a hint of "Floor 2", the text is "Main St", then
                // the joint string, then "Floor 2". An empty or null label gives just "Floor 2",
                // and a null hint adds nothing.
                locationTextValue = locationNameWithJoint + (locationDetailValue != null ? locationDetailValue : "");
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.String> redeemCartHeaderText = null;
                if (redeemCart != null) {
                    // read RedeemCart.headerText
                    redeemCartHeaderText = redeemCart.getPageTitle();
                }
                updateLiveDataRegistration(2, redeemCartHeaderText);
                // A null LiveData or an unset value leaves the text null.
                if (redeemCartHeaderText != null) {
                    headerTextValue = redeemCartHeaderText.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.String> redeemCartSubtitle = null;
                if (redeemCart != null) {
                    // read RedeemCart.subtitle
                    redeemCartSubtitle = redeemCart.getSubtitle();
                }
                updateLiveDataRegistration(3, redeemCartSubtitle);
                if (redeemCartSubtitle != null) {
                    subtitleValue = redeemCartSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Resource<List<SingleProductsPoolBean>>> redeemCartProducts = null;
                if (redeemCart != null) {
                    // read RedeemCart.products
                    redeemCartProducts = redeemCart.getProducts();
                }
                updateLiveDataRegistration(4, redeemCartProducts);
                Resource<List<SingleProductsPoolBean>> productsValue = null;
                if (redeemCartProducts != null) {
                    productsValue = redeemCartProducts.getValue();
                }
                State productsStatus = null;
                // With no products LiveData, or no value in it yet, the status stays null.
                if (productsValue != null) {
                    // read ProductsStatus
                    productsStatus = productsValue.getStatus();
                }
                // A LOADING status gives loading true and not-success true, with error and success
                // false. A null status makes only not-success true.
                productsStatusError = productsStatus == State.ERROR;
                productsStatusLoading = productsStatus == State.LOADING;
                productsStatusSuccess = productsStatus == State.SUCCESS;
                productsStatusNotSuccess = productsStatus != State.SUCCESS;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.String> redeemCartDescription = null;
                if (redeemCart != null) {
                    // read RedeemCart.description
                    redeemCartDescription = redeemCart.getButtonText();
                }
                updateLiveDataRegistration(5, redeemCartDescription);
                if (redeemCartDescription != null) {
                    descriptionValue = redeemCartDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<java.lang.String> redeemCartFooterText = null;
                if (redeemCart != null) {
                    // read RedeemCart.footerText
                    redeemCartFooterText = redeemCart.getFooterText();
                }
                updateLiveDataRegistration(6, redeemCartFooterText);
                if (redeemCartFooterText != null) {
                    footerTextValue = redeemCartFooterText.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.Integer> redeemCartAvailableCount = null;
                if (redeemCart != null) {
                    // read RedeemCart.availableCount
                    redeemCartAvailableCount = redeemCart.getAvailableCount();
                }
                updateLiveDataRegistration(7, redeemCartAvailableCount);
                java.lang.Integer redeemCartAvailableCountValue = (redeemCartAvailableCount != null) ? redeemCartAvailableCount.getValue() : null;
                // The count, which can be null, is passed to String.format with the resource
                // string as the pattern, resolved from loadingText's resources.
                availableCountTextValue = String.format(this.loadingText.getResources().getString(R.string.platformui_ordering_available_products_count), redeemCartAvailableCountValue);
            }
        }
        // helpIcon, titleText and checkoutText follow ERROR, topDivider follows any non-SUCCESS
        // status, footerLayout follows SUCCESS and progressBar follows LOADING. With a null model
        // every view gets false except topDivider.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewExtensionsKt.setViewVisible(this.helpIcon, productsStatusError);
            ViewExtensionsKt.setViewVisible(this.titleText, productsStatusError);
            ViewExtensionsKt.setViewVisible(this.topDivider, productsStatusNotSuccess);
            ViewExtensionsKt.setViewVisible(this.footerLayout, productsStatusSuccess);
            ViewExtensionsKt.setViewVisible(this.progressBar, productsStatusLoading);
            ViewExtensionsKt.setViewVisible(this.checkoutText, productsStatusError);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // titleText takes its text from the getFooterText value, while its visibility comes
            // from the error state above.
            TextViewBindingAdapter.setText(this.titleText, footerTextValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // loadingText gets the formatted available-count string.
            TextViewBindingAdapter.setText(this.loadingText, availableCountTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // subtotalText shows the getSubtitle value.
            TextViewBindingAdapter.setText(this.subtotalText, subtitleValue);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            // totalText gets the joined label and hint text.
            TextViewBindingAdapter.setText(this.totalText, locationTextValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // discountText shows the getButtonText value.
            TextViewBindingAdapter.setText(this.discountText, descriptionValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // checkoutText shows the getPageTitle value and, through the 0x310 block, gets true
            // for visibility only on ERROR.
            TextViewBindingAdapter.setText(this.checkoutText, headerTextValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RedeemCart.locationName
        flag 1 (0x2L): RedeemCart.locationDetail
        flag 2 (0x4L): RedeemCart.headerText
        flag 3 (0x8L): RedeemCart.subtitle
        flag 4 (0x10L): RedeemCart.products
        flag 5 (0x20L): RedeemCart.description
        flag 6 (0x40L): RedeemCart.footerText
        flag 7 (0x80L): RedeemCart.availableCount
        flag 8 (0x100L): RedeemCart
        flag 9 (0x200L): null
        flag 10 (0x400L): RedeemCart.locationName.getValue() is not empty
        flag 11 (0x800L): RedeemCart.locationName.getValue() is empty
    flag mapping end*/
}
