/*
 * Keeps a product detail screen's views in step with a ProductDetailViewModel that is supplied as
 * the presenter variable. The constructors pull the screen's views out of the inflated layout into
 * a slot array, hand them to the superclass and then force a first full binding. Whenever an
 * observed LiveData changes, onFieldChange sets one bit in the shared mDirtyFlags word;
 * setPresenter and invalidateAll set their own bits. executeBindings takes a copy of those bits
 * and clears them, re-reads only the values whose bits are set, works out derived visibility and
 * enabled states, writes the affected views, and then runs the two included bindings. Every read
 * or write of mDirtyFlags happens inside synchronized(this).
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.drarovan.R;

import app.di.BR;
import app.drarovan.productdetail.ProductDetailViewModel;
import app.drarovan.productimage.ProductIconBinderKt;

import java.util.List;

/**
 * Binds the presenter's LiveData values and plain getters to the views held by
 * ProductDetailBinding, and adds a cardView field of its own.
 */
public class ProductDetailBinding2 extends ProductDetailBinding {

    /**
     * Describes the included layouts: the root (slot 0) includes one layout whose binding lands in
     * slot 24, and the view in slot 3 includes a stepper layout whose binding lands in slot 23.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that have no binding expressions to fixed slots 25 to 39 of the
     * bindings array, so mapBindings can place them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The argument sizes the include table; only slots 0 and 3 are filled in below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[]{"drarovan_layout_remember_my_customization"}, new int[]{24}, new int[]{R.layout.drarovan_layout_remember_my_customization});
        sIncludes.setIncludes(3, new String[]{"baseui_layout_stepper"}, new int[]{23}, new int[]{com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        // A view whose id is not in this map and carries no binding tag does not reach the array,
        // and its cast in the constructor would yield null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 25);
        sViewsWithIds.put(R.id.collapsingToolbar, 26);
        sViewsWithIds.put(R.id.imageViewPager, 27);
        sViewsWithIds.put(R.id.toolBar, 28);
        sViewsWithIds.put(R.id.ivBackButton, 29);
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.activityTimeCountDown, 31);
        sViewsWithIds.put(R.id.tvQtyTitle, 32);
        sViewsWithIds.put(R.id.productTopBar, 33);
        sViewsWithIds.put(R.id.ivBack, 34);
        sViewsWithIds.put(R.id.bottomLine, 35);
        sViewsWithIds.put(R.id.snackBarContainer, 36);
        sViewsWithIds.put(R.id.bottomBarLine, 37);
        sViewsWithIds.put(R.id.backButtonGroup, 38);
        sViewsWithIds.put(R.id.contentGroup, 39);
    }
    /**
     * Declared here rather than in the superclass, so it is set by hand from slot 13 in the
     * constructor.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 40-slot array that the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast depends on the slot numbers fixed by the layout, so moving or retyping a view
     * there changes which object lands in which slot and can make these casts throw. The 22 is the
     * number of local observable fields, ids 0 to 21, that onFieldChange dispatches.
     */
    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (com.google.android.material.appbar.AppBarLayout) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[37]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[35]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.jaldara.cn.services.webview.SbuxWebView) bindings[11]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[18]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[5]
                , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[12]
                , (androidx.viewpager.widget.ViewPager) bindings[27]
                , (com.jaldara.cn.drarovan.base.view.ViewPagerIndicator) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (app.drarovan.databinding.ItemCardBinding) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[30]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (app.baseui.binding.ProductBadgeBinding) bindings[23]
                , (androidx.appcompat.widget.Toolbar) bindings[28]
                , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[39]
        );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, so
        // the tag can be used for other things afterwards.
        this.addToCart.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.customizationWebView.setTag(null);
        this.middleDivider.setTag(null);
        this.lowerDivider.setTag(null);
        this.productView.setTag(null);
        this.pagerIndicator.setTag(null);
        this.favoriteIcon.setTag(null);
        // cardView is not one of the superclass arguments, so it is cast and stored here from slot
        // 13.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.cardView.setTag(null);
        this.heroImage.setTag(null);
        this.bottomBar.setTag(null);
        this.resetRecipe.setTag(null);
        this.priceText.setTag(null);
        this.navImage.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.ratingText.setTag(null);
        this.stockText.setTag(null);
        this.tagText.setTag(null);
        this.totalText.setTag(null);
        // Links the root view to this binding so that later lookups starting from the root find
        // this instance.
        setRootTag(root);
        // Sets the full-rebind bit and requests a rebind, so every view is written on the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Reports pending work if any dirty bit is set here or if either included binding has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag check needs the lock; the included bindings guard their own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHandler.hasPendingBindings()) {
            return true;
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 23 alone. Every read mask in executeBindings contains bit 23 (for example
            // 0xc00002 is bit 1 plus bits 22 and 23), so this makes every block run once,
            // including the bit-23-only block that sets constant values.
            mDirtyFlags = 0x800000L;
        }
        // The included bindings get invalidated too, so a full rebind reaches their views as well.
        toolbarHandler.invalidateAll();
        footerBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only BR.presenter is accepted; any other id leaves the binding unchanged and returns false,
     * so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((app.drarovan.productdetail.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null presenter is allowed: every read in executeBindings checks for null and falls back to
     * null, false or 0.
     */
    @Override
    public void setPresenter(@Nullable app.drarovan.productdetail.ProductDetailViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 22 is part of every read mask, so replacing the presenter re-reads every value
            // and moves each LiveData observer onto the new presenter's objects.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so that their LiveData is observed for the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHandler.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings. For example,
     * quantity is registered as 4, so a quantity change arrives here as case 4 and sets bit 0x10.
     * The object is cast to the type registered under that id; ids outside 0 to 21 are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelState((app.drarovan.databinding.ItemCardBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelDisplayText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelAddingToCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeIncludedCallback((app.baseui.binding.ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only a BR._all notification marks the field dirty,
     * by setting bit 1 << localFieldId (here id 0 becomes 0x1). The true return value tells the
     * caller a rebind is needed; any other fieldId returns false and changes nothing.
     */
    public final boolean onChangeViewModelMaxQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 carries an included binding rather than LiveData. Its bit, 0x80, is left out of the
     * 0xdfff7f mask at the top of executeBindings.
     */
    public final boolean onChangeViewModelState(app.drarovan.databinding.ItemCardBinding ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 becomes bit 0x800, which is part of the favorite-related masks 0xc02820, 0xc40800 and
     * 0xd40800 in executeBindings.
     */
    public final boolean onChangeViewModelFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrency(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 becomes 0x10000; the button text read from this field goes to addToCart.
     */
    public final boolean onChangeViewModelDisplayText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDisplayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 becomes 0x100000, which controls middleDivider and descText visibility and feeds
     * lowerDividerVisible.
     */
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddingToCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddingToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 becomes 0x200000, which the first read mask in executeBindings leaves out, just as it
     * leaves out id 7.
     */
    public final boolean onChangeIncludedCallback(app.baseui.binding.ProductBadgeBinding IncludedCallback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads the LiveData and getters selected by the dirty bits.
     * Next it combines those values into derived booleans, recording intermediate outcomes in bits
     * 24 and above of the local copy only. Last it writes each view only when that view's input
     * bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // the pass sets its bit again and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel viewModel = mPresenter;
        boolean viewModelSavingValue;
        boolean viewModelNoteVisible;
        boolean viewModelNameVisible;
        boolean viewModelQuantityAboveOne;
        LiveData<Boolean> viewModelEnabled;
        String viewModelDisplayTextValue;
        boolean viewModelAddingToCartValue;
        String viewModelInputTextValue;
        boolean viewModelButtonTextVisible;
        boolean viewModelCartEnabled;
        String viewModelNameValue;
        String viewModelNoteValue;
        boolean viewModelFlagValue;
        boolean viewModelHasSeveralItems;
        Boolean viewModelEnabledValue;
        String viewModelPriceValue;
        String viewModelDescriptionValue;
        boolean viewModelNotLocked;
        int titleMaxLines;
        LiveData<Integer> viewModelQuantity;
        String viewModelResetText;
        boolean viewModelEnabledUnboxed;
        Integer viewModelQuantityValue;
        String viewModelQuantityText;
        String viewModelTitleValue;
        String viewModelCurrencyValue;

        // 0xdfff7f covers bits 0 to 6, 8 to 20, 22 and 23, which leaves out 7 and 21. If only an
        // included binding changed, every local takes the default in the else branch and no read
        // below runs.
        if ((dirtyFlags & 0xdfff7fL) != 0L) {
            // The name value is re-read when its own field (bit 1) changed, the presenter changed
            // (bit 22) or a full rebind was requested (bit 23). Each block below follows the same
            // pattern with its own field bit.
            if ((dirtyFlags & 0xc00002L) != 0L) {
                // read viewModel.name
                LiveData<String> viewModelName = viewModel != null ? viewModel.getBadgeText() : null;
                // Registers the observer for local id 1 on the current LiveData object, so later
                // changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelName);
                viewModelNameValue = viewModelName != null ? viewModelName.getValue() : null;
                // The name is shown only when the value is non-null and non-empty; both null and
                // "" hide it.
                viewModelNameVisible = !TextUtils.isEmpty(viewModelNameValue);
            } else {
                viewModelNameValue = null;
                viewModelNameVisible = false;
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                // read viewModel.items
                LiveData<List<String>> viewModelItems = viewModel != null ? viewModel.getImages() : null;
                updateLiveDataRegistration(2, viewModelItems);
                List<String> viewModelItemsValue = viewModelItems != null ? viewModelItems.getValue() : null;
                // A null list counts as size 0, so the indicator shows only for two or more
                // entries: one image gives false, three give true.
                viewModelHasSeveralItems = (viewModelItemsValue != null ? viewModelItemsValue.size() : 0) > 1;
            } else {
                viewModelHasSeveralItems = false;
            }
            if ((dirtyFlags & 0xc00008L) != 0L) {
                // read viewModel.title
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(3, viewModelTitle);
                viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
                boolean viewModelTitleEmpty = TextUtils.isEmpty(viewModelTitleValue);
                dirtyFlags |= viewModelTitleEmpty ? 0x80000000L : 0x40000000L;
                // An empty or null title allows 3 lines on discountText; any other title allows 2.
                titleMaxLines = viewModelTitleEmpty ? 3 : 2;
            } else {
                viewModelTitleValue = null;
                titleMaxLines = 0;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                // read viewModel.quantity
                viewModelQuantity = viewModel != null ? viewModel.getQuantity() : null;
                updateLiveDataRegistration(4, viewModelQuantity);
                viewModelQuantityValue = viewModelQuantity != null ? viewModelQuantity.getValue() : null;
                // String concatenation turns a null quantity into the text "null" rather than an
                // empty string.
                viewModelQuantityText = "" + viewModelQuantityValue;
                // safeUnbox turns null into 0, so a missing quantity counts as not above one; only
                // 2 or more sets this.
                viewModelQuantityAboveOne = ViewDataBinding.safeUnbox(viewModelQuantityValue) > 1;
                // Records the branch in bit 25 (above one) or bit 24.
                dirtyFlags |= viewModelQuantityAboveOne ? 0x2000000L : 0x1000000L;
            } else {
                viewModelQuantityText = null;
                viewModelQuantityAboveOne = false;
                viewModelQuantity = null;
                viewModelQuantityValue = null;
            }
            // resetText is a plain getter, not LiveData, so it has no observer and is refreshed
            // only when the presenter changes or a full rebind runs.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                // read viewModel.resetText
                viewModelResetText = viewModel.getResetText();
            } else {
                viewModelResetText = null;
            }
            if ((dirtyFlags & 0xc00040L) != 0L) {
                // read viewModel.description
                LiveData<String> viewModelDescription = viewModel != null ? viewModel.getDescription() : null;
                updateLiveDataRegistration(6, viewModelDescription);
                viewModelDescriptionValue = viewModelDescription != null ? viewModelDescription.getValue() : null;
            } else {
                viewModelDescriptionValue = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                // read viewModel.inputText
                LiveData<String> viewModelInputText = viewModel != null ? viewModel.getInputText() : null;
                updateLiveDataRegistration(9, viewModelInputText);
                viewModelInputTextValue = viewModelInputText != null ? viewModelInputText.getValue() : null;
            } else {
                viewModelInputTextValue = null;
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                // read viewModel.note
                LiveData<String> viewModelNote = viewModel != null ? viewModel.getNote() : null;
                updateLiveDataRegistration(10, viewModelNote);
                viewModelNoteValue = viewModelNote != null ? viewModelNote.getValue() : null;
                viewModelNoteVisible = !TextUtils.isEmpty(viewModelNoteValue);
            } else {
                viewModelNoteValue = null;
                viewModelNoteVisible = false;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                // read viewModel.buttonText
                LiveData<String> viewModelButtonText = viewModel != null ? viewModel.getButtonText() : null;
                updateLiveDataRegistration(12, viewModelButtonText);
                viewModelButtonTextVisible = !TextUtils.isEmpty(viewModelButtonText != null ? viewModelButtonText.getValue() : null);
            } else {
                viewModelButtonTextVisible = false;
            }
            // 0xc02820 includes the selected (5) and favorite (11) bits as well as saving (13),
            // because the footer visibility computed later depends on all three.
            if ((dirtyFlags & 0xc02820L) != 0L) {
                // read viewModel.saving
                LiveData<Boolean> viewModelSaving = viewModel != null ? viewModel.isSaving() : null;
                updateLiveDataRegistration(13, viewModelSaving);
                viewModelSavingValue = ViewDataBinding.safeUnbox(viewModelSaving != null ? viewModelSaving.getValue() : null);
                // Bit 43 set here means saving is true; only then is isSelected read further down.
                dirtyFlags |= viewModelSavingValue ? 0x80000000000L : 0x40000000000L;
            } else {
                viewModelSavingValue = false;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                // read viewModel.price
                LiveData<String> viewModelPrice = viewModel != null ? viewModel.getPrice() : null;
                updateLiveDataRegistration(14, viewModelPrice);
                viewModelPriceValue = viewModelPrice != null ? viewModelPrice.getValue() : null;
            } else {
                viewModelPriceValue = null;
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                // read viewModel.currency
                LiveData<String> viewModelCurrency = viewModel != null ? viewModel.getCurrency() : null;
                updateLiveDataRegistration(15, viewModelCurrency);
                viewModelCurrencyValue = viewModelCurrency != null ? viewModelCurrency.getValue() : null;
            } else {
                viewModelCurrencyValue = null;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                // read viewModel.displayText
                LiveData<String> viewModelDisplayText = viewModel != null ? viewModel.getDisplayText() : null;
                updateLiveDataRegistration(16, viewModelDisplayText);
                viewModelDisplayTextValue = viewModelDisplayText != null ? viewModelDisplayText.getValue() : null;
            } else {
                viewModelDisplayTextValue = null;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                // read viewModel.locked
                LiveData<Boolean> viewModelLocked = viewModel != null ? viewModel.isLocked() : null;
                updateLiveDataRegistration(17, viewModelLocked);
                // A null locked value unboxes to false, so contentLayout becomes visible; it is
                // hidden only when locked holds true.
                viewModelNotLocked = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLocked != null ? viewModelLocked.getValue() : null));
            } else {
                viewModelNotLocked = false;
            }
            // 0xd40800 covers bits 11, 18, 20, 22 and 23. The inner checks split it so that bit 27
            // (below) feeds the enabled re-read and bit 29 (further below) feeds the favorite
            // read.
            if ((dirtyFlags & 0xd40800L) != 0L) {
                // read viewModel.addingToCart
                LiveData<Boolean> viewModelAddingToCart = viewModel != null ? viewModel.getAddToCartInProgress() : null;
                updateLiveDataRegistration(18, viewModelAddingToCart);
                viewModelAddingToCartValue = ViewDataBinding.safeUnbox(viewModelAddingToCart != null ? viewModelAddingToCart.getValue() : null);
                if ((dirtyFlags & 0xd40000L) != 0L) {
                    // Bit 27 means adding is in progress while the adding or enabled inputs
                    // changed; it enables the enabled re-read further down.
                    dirtyFlags |= viewModelAddingToCartValue ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xc40800L) != 0L) {
                    // Bit 29 means adding is in progress while the adding or favorite inputs
                    // changed; it enables the isFavorite read further down.
                    dirtyFlags |= viewModelAddingToCartValue ? 0x20000000L : 0x10000000L;
                }
            } else {
                viewModelAddingToCartValue = false;
            }
            // isCartEnabled is a plain method, re-evaluated when max quantity (bit 0), quantity
            // (bit 4) or subtitle (bit 8) change. Bit 41 then selects whether max quantity is
            // compared.
            if ((dirtyFlags & 0xc00111L) != 0L) {
                // read viewModel.isCartEnabled()
                viewModelCartEnabled = viewModel != null ? viewModel.isCartEnabled() : false;
                dirtyFlags |= viewModelCartEnabled ? 0x20000000000L : 0x10000000000L;
            } else {
                viewModelCartEnabled = false;
            }
            if ((dirtyFlags & 0xc80000L) != 0L) {
                // read viewModel.flag
                LiveData<Boolean> viewModelFlag = viewModel != null ? viewModel.getCanAddToCart() : null;
                updateLiveDataRegistration(19, viewModelFlag);
                viewModelFlagValue = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
            } else {
                viewModelFlagValue = false;
            }
            if ((dirtyFlags & 0xd00000L) != 0L) {
                // read viewModel.enabled
                viewModelEnabled = viewModel != null ? viewModel.isEnabled() : null;
                updateLiveDataRegistration(20, viewModelEnabled);
                viewModelEnabledValue = viewModelEnabled != null ? viewModelEnabled.getValue() : null;
                viewModelEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelEnabledValue);
            } else {
                viewModelEnabled = null;
                viewModelEnabledUnboxed = false;
                viewModelEnabledValue = null;
            }
        } else {
            titleMaxLines = 0;
            viewModelDescriptionValue = null;
            viewModelAddingToCartValue = false;
            viewModelFlagValue = false;
            viewModelDisplayTextValue = null;
            viewModelNotLocked = false;
            viewModelButtonTextVisible = false;
            viewModelQuantityText = null;
            viewModelHasSeveralItems = false;
            viewModelTitleValue = null;
            viewModelQuantityAboveOne = false;
            viewModelResetText = null;
            viewModelEnabled = null;
            viewModelEnabledValue = null;
            viewModelQuantity = null;
            viewModelQuantityValue = null;
            viewModelEnabledUnboxed = false;
            viewModelCurrencyValue = null;
            viewModelSavingValue = false;
            viewModelNoteValue = null;
            viewModelInputTextValue = null;
            viewModelPriceValue = null;
            viewModelNameValue = null;
            viewModelCartEnabled = false;
            viewModelNoteVisible = false;
            viewModelNameVisible = false;
        }

        boolean belowMaxQuantity;
        // Runs only when the cart is enabled. Quantity is fetched again here because the quantity
        // block above is skipped when only max quantity (bit 0) changed. Example: quantity 2 and
        // max 5 give true; a null max unboxes to 0, so any quantity gives false.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            // read viewModel.maxQuantity and viewModel.quantity
            LiveData<Integer> viewModelMaxQuantity = null;
            if (viewModel != null) {
                viewModelMaxQuantity = viewModel.getMaxQuantity();
                viewModelQuantity = viewModel.getQuantity();
            }
            updateLiveDataRegistration(0, viewModelMaxQuantity);
            updateLiveDataRegistration(4, viewModelQuantity);
            Integer viewModelMaxQuantityValue = viewModelMaxQuantity != null ? viewModelMaxQuantity.getValue() : null;
            if (viewModelQuantity != null) {
                viewModelQuantityValue = viewModelQuantity.getValue();
            }
            int maxQuantity = ViewDataBinding.safeUnbox(viewModelMaxQuantityValue);
            belowMaxQuantity = ViewDataBinding.safeUnbox(viewModelQuantityValue) < maxQuantity;
        } else {
            belowMaxQuantity = false;
        }

        boolean quantityReducible;
        if ((dirtyFlags & 0xc00010L) != 0L) {
            // True only when quantity is above one and the cart is enabled; bit 36 (false) later
            // triggers the isEditing read.
            quantityReducible = viewModelQuantityAboveOne ? viewModelCartEnabled : false;
            dirtyFlags |= quantityReducible ? 0x2000000000L : 0x1000000000L;
        } else {
            quantityReducible = false;
        }

        // Starts at true; the quantity section further down keeps it true only when the quantity
        // can be reduced, and otherwise replaces it with isEditing or false.
        boolean minusEnabled = true;
        boolean footerBarShown;
        // isSelected is read and observed only while saving is true (bit 43), so selection changes
        // are not tracked while not saving.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            // read viewModel.isSelected
            LiveData<Boolean> viewModelSelected = viewModel != null ? viewModel.isSelected() : null;
            updateLiveDataRegistration(5, viewModelSelected);
            // footerBarShown is the inverse of selected, with a null value counting as not
            // selected.
            footerBarShown = !ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
        } else {
            footerBarShown = false;
        }

        LiveData<Boolean> viewModelFavorite;
        Boolean viewModelFavoriteValue;
        boolean viewModelFavoriteUnboxed;
        // Favorite is read only while adding to cart is in progress (bit 29). The footer path
        // further down reads it again when the footer could show.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // read viewModel.isFavorite
            viewModelFavorite = viewModel != null ? viewModel.isFavorite() : null;
            updateLiveDataRegistration(11, viewModelFavorite);
            viewModelFavoriteValue = viewModelFavorite != null ? viewModelFavorite.getValue() : null;
            viewModelFavoriteUnboxed = ViewDataBinding.safeUnbox(viewModelFavoriteValue);
        } else {
            viewModelFavorite = null;
            viewModelFavoriteValue = null;
            viewModelFavoriteUnboxed = false;
        }

        // Bit 27 can be set when only bit 18 changed, in which case the enabled block above did
        // not run; this reads enabled again so lowerDividerVisible has a current value. With a
        // null presenter it falls back to the earlier locals.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // read viewModel.enabled
            LiveData<Boolean> enabledData = viewModel != null ? viewModel.isEnabled() : viewModelEnabled;
            updateLiveDataRegistration(20, enabledData);
            viewModelEnabledUnboxed = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : viewModelEnabledValue);
        }

        // Parses as (flags hit && adding) ? enabled : false, so lowerDivider and oldPriceText show
        // only while adding to cart is in progress and enabled is true.
        boolean lowerDividerVisible = (dirtyFlags & 0xd40000L) != 0L && viewModelAddingToCartValue ? viewModelEnabledUnboxed : false;

        boolean addingFavorite;
        if ((dirtyFlags & 0xc40800L) != 0L) {
            // True only when adding is in progress and favorite is true; bit 33 or 32 records the
            // outcome, and bit 32 triggers the isExpanded read.
            addingFavorite = viewModelAddingToCartValue ? viewModelFavoriteUnboxed : false;
            dirtyFlags |= addingFavorite ? 0x200000000L : 0x100000000L;
        } else {
            addingFavorite = false;
        }

        if ((dirtyFlags & 0xc00111L) != 0L) {
            // The limit check counts only while the cart is enabled; otherwise plus stays off
            // regardless of the quantities.
            if (!viewModelCartEnabled) {
                belowMaxQuantity = false;
            }
            // Bit 35 means below max with the cart enabled, which enables the subtitle read.
            dirtyFlags |= belowMaxQuantity ? 0x800000000L : 0x400000000L;
        } else {
            belowMaxQuantity = false;
        }

        if ((dirtyFlags & 0xc02820L) != 0L) {
            // The footer can show only while saving; bit 39 then allows the second favorite read.
            if (!viewModelSavingValue) {
                footerBarShown = false;
            }
            dirtyFlags |= footerBarShown ? 0x8000000000L : 0x4000000000L;
        } else {
            footerBarShown = false;
        }

        // read viewModel.isEditing()
        boolean viewModelEditing = (dirtyFlags & 0x1000000000L) != 0L && viewModel != null ? viewModel.isEditing() : false;

        boolean plusEnabled;
        if ((dirtyFlags & 0x800000000L) != 0L) {
            // read viewModel.subtitle
            LiveData<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
            updateLiveDataRegistration(8, viewModelSubtitle);
            // Plus is enabled when the subtitle value is non-null; an empty string still counts as
            // present.
            plusEnabled = (viewModelSubtitle != null ? viewModelSubtitle.getValue() : null) != null;
        } else {
            plusEnabled = false;
        }

        // read viewModel.isExpanded()
        boolean resetVisible = (dirtyFlags & 0x100000000L) != 0L && viewModel != null ? viewModel.isExpanded() : false;

        // Bit 39 can be set while the favorite block above was skipped because adding was not in
        // progress, so favorite is read again here for the footer. It falls back to the earlier
        // value if the presenter is null.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            // read viewModel.isFavorite
            if (viewModel != null) {
                viewModelFavorite = viewModel.isFavorite();
            }
            updateLiveDataRegistration(11, viewModelFavorite);
            viewModelFavoriteUnboxed = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : viewModelFavoriteValue);
        }

        // resetRecipe shows when adding is in progress with favorite set, or otherwise when
        // isExpanded is true. For example, adding true and favorite false lead to isExpanded
        // deciding the result.
        long resetFlags = dirtyFlags & 0xc40800L;
        if (resetFlags != 0L) {
            if (addingFavorite) {
                resetVisible = true;
            }
        } else {
            resetVisible = false;
        }

        long stepperFlags = dirtyFlags & 0xc00111L;
        // Plus stays true only when the stepper inputs changed and the quantity is still below the
        // max with the cart enabled.
        if (stepperFlags == 0L || !belowMaxQuantity) {
            plusEnabled = false;
        }

        long quantityFlags = dirtyFlags & 0xc00010L;
        // Minus stays true when the quantity is above one with the cart enabled; otherwise it
        // follows isEditing, so quantity 1 while editing still enables it.
        if (quantityFlags != 0L) {
            if (!quantityReducible) {
                minusEnabled = viewModelEditing;
            }
        } else {
            minusEnabled = false;
        }

        long savingFlags = dirtyFlags & 0xc02820L;
        boolean footerBarVisible;
        if (savingFlags != 0L) {
            // The footer shows only when saving, not selected and favorite all hold; for example,
            // saving with selected true hides it.
            footerBarVisible = footerBarShown ? viewModelFavoriteUnboxed : false;
        } else {
            footerBarVisible = false;
        }

        // Each write below is guarded by the same mask as its inputs, so views whose inputs did
        // not change are not rewritten.
        if ((dirtyFlags & 0xc80000L) != 0L) {
            this.addToCart.setEnabled(viewModelFlagValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            TextViewBindingAdapter.setText(this.addToCart, viewModelDisplayTextValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            // setVisible receives the negated locked value, so a null or false locked value shows
            // contentLayout.
            app.util2.ViewUtilsKt.setVisible(this.contentLayout, viewModelNotLocked);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            app.util2.ViewUtilsKt.setVisible(this.customizationWebView, viewModelAddingToCartValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            app.util2.ViewUtilsKt.setVisible(this.middleDivider, viewModelEnabledUnboxed);
            app.util2.ViewUtilsKt.setVisible(this.descText, viewModelEnabledUnboxed);
        }
        if ((dirtyFlags & 0xd40000L) != 0L) {
            app.util2.ViewUtilsKt.setVisible(this.lowerDivider, lowerDividerVisible);
            app.util2.ViewUtilsKt.setVisible(this.oldPriceText, lowerDividerVisible);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            // The description is parsed as HTML in legacy mode and used as the content
            // description; a null description clears it.
            this.productView.setContentDescription(viewModelDescriptionValue == null ? null : androidx.core.text.HtmlCompat.fromHtml(viewModelDescriptionValue, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            app.util2.ViewUtilsKt.setVisible(this.pagerIndicator, viewModelHasSeveralItems);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            app.util2.ViewUtilsKt.setVisible(this.favoriteIcon, viewModelButtonTextVisible);
        }
        if (quantityFlags != 0L) {
            // Quantity drives four targets at once: cardView visibility, the badge count and star
            // flag on toolbarHandler, and the total text.
            app.util2.ViewUtilsKt.setVisible(this.cardView, viewModelQuantityAboveOne);
            this.toolbarHandler.setBadgeCount(viewModelQuantityValue);
            this.toolbarHandler.setIsStar(minusEnabled);
            TextViewBindingAdapter.setText(this.totalText, viewModelQuantityText);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelTitleValue);
            // discountText gets its line limit from the title here, while its text comes from
            // inputText further down.
            this.discountText.setMaxLines(titleMaxLines);
        }
        if (savingFlags != 0L) {
            // Visibility is applied to the included footer's root view, not to a view of this
            // layout.
            app.util2.ViewUtilsKt.setVisible(this.footerBar.getRoot(), footerBarVisible);
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // Written only on presenter change or full rebind, matching the plain getter read
            // above.
            TextViewBindingAdapter.setText(this.resetRecipe, viewModelResetText);
        }
        if (resetFlags != 0L) {
            // Visibility uses its own mask, separate from the text, because it depends on adding,
            // favorite and isExpanded.
            app.util2.ViewUtilsKt.setVisible(this.resetRecipe, resetVisible);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, viewModelNameValue);
            // The same name value sets both the text and the visibility of priceText.
            app.util2.ViewUtilsKt.setVisible(this.priceText, viewModelNameVisible);
        }
        // Only the full-rebind bit is tested, so these constant values are applied once after
        // invalidateAll and not on presenter changes.
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Applies a gradient background built from a color resource; the numeric arguments are
            // passed through unchanged.
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.priceText, ViewDataBinding.getColorFromResource(this.priceText, R.color.bg_time_picker_header), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
            this.toolbarHandler.setIsLimited(Boolean.TRUE);
            this.toolbarHandler.setIsPromo(Boolean.TRUE);
        }
        if (stepperFlags != 0L) {
            // The plus-enabled result is passed to the included binding as its new flag.
            this.toolbarHandler.setIsNew(plusEnabled);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            // The same price value is passed to both heroImage and navImage.
            ProductIconBinderKt.setProductIcon(this.heroImage, viewModelPriceValue);
            ProductIconBinderKt.setProductIcon(this.navImage, viewModelPriceValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, viewModelInputTextValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(this.ratingText, viewModelNoteValue);
            app.util2.ViewUtilsKt.setVisible(this.ratingText, viewModelNoteVisible);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            // The currency value is written to both stockText and tagText.
            TextViewBindingAdapter.setText(this.stockText, viewModelCurrencyValue);
            TextViewBindingAdapter.setText(this.tagText, viewModelCurrencyValue);
        }
        // The included bindings run after this binding's own writes, so the values set on
        // toolbarHandler above are applied in the same pass.
        executeBindingsOn(toolbarHandler);
        executeBindingsOn(footerBar);
    }
    // bits 0-21 mark changed observed fields, bit 22 the presenter, bit 23 a full rebind;
    // the higher bits are only set locally in executeBindings for derived conditions
    public long mDirtyFlags = 0xffffffffffffffffL;
}
