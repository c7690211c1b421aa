/*
 * Binds a pending-delivery order card to the drinking-tips LiveData exposed by its view model, as
 * data binding. Setting the view model or receiving a LiveData change sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes those bits and pushes icon URLs, visibility and
 * HTML-parsed completed content into the views. The LiveData is observed through local field slot
 * 0, which onFieldChange routes to onTipsChanged, and each bind pass re-registers that slot to
 * whatever LiveData the current view model returns.
 */
package app.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;

import com.jaldara.cn.delivery.common.model.DrinkingTips;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderViewModel;

public class DeliveryPendingOrderBinding2 extends DeliveryPendingOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 4 and 5 in the array
        // built by mapBindings; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_product_completed_title, 4);
        sViewsWithIds.put(R.id.delivery_product_completed_layout, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public DeliveryPendingOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here is the size of the bindings array, which is slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DeliveryPendingOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the tips LiveData.
        super(bindingComponent, root, 1,
            (AppCompatImageView) bindings[3],
            (AppCompatTextView) bindings[2],
            (AppCompatImageView) bindings[1],
            (ConstraintLayout) bindings[5],
            (AppCompatTextView) bindings[4]);
        // Tags are cleared after mapping so the views no longer carry binding markers.
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending bind fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryPendingOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryPendingOrderViewModel viewModel = this.mViewModel;
        boolean viewModelTipsIconIsEmpty = false;
        java.lang.String viewModelTipsInfoIcon = null;
        boolean viewModelTipsIsCompletedContentNullOrEmpty = false;
        boolean viewModelTipsIsInfoIconNullOrEmpty = false;
        java.lang.String viewModelTipsCompletedContent = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DrinkingTips> viewModelTips = null;
        com.jaldara.cn.delivery.common.model.DrinkingTips viewModelTipsGetValue = null;
        boolean viewModelTipsIsIconIsNullOrEmpty = false;
        java.lang.String viewModelTipsIcon = null;
        java.lang.CharSequence viewModelTipsCompletedContentToHtml = null;
        java.lang.CharSequence viewModelTipsContentText = null;

        // 0x7 covers the tips change (0x1), a new view model (0x2) and the full invalidate (0x4);
        // any of them recomputes every tip value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.getDrinkingTipsLiveData();
                }
                // Passing a null LiveData here, when the view model is null, still runs the call
                // for slot 0; otherwise the slot is pointed at the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelTips);


            // With no view model or no value yet, the three strings stay null and
            // TextUtils.isEmpty reports them as empty, so both icons end up hidden and the text
            // empty.
            if (viewModelTips != null) {
                // read viewModel.tips.getValue()
                viewModelTipsGetValue = viewModelTips.getValue();
            }


            if (viewModelTipsGetValue != null) {
                // read viewModel.tips.getValue().getIcon()
                viewModelTipsIcon = viewModelTipsGetValue.getIcon();
                // read viewModel.tips.getValue().getInfoIcon()
                viewModelTipsInfoIcon = viewModelTipsGetValue.getInfoIcon();
                // read viewModel.tips.getValue().getCompletedContent()
                viewModelTipsCompletedContent = viewModelTipsGetValue.getCompletedContent();
            }
            // read TextUtils.isEmpty(viewModel.tips.getValue().getIcon())
            viewModelTipsIsIconIsNullOrEmpty = TextUtils.isEmpty(viewModelTipsIcon);
            // read TextUtils.isEmpty(viewModel.tips.getValue().getInfoIcon())
            viewModelTipsIsInfoIconNullOrEmpty = TextUtils.isEmpty(viewModelTipsInfoIcon);
            // read TextUtils.isEmpty(viewModel.tips.getValue().getCompletedContent())
            viewModelTipsIsCompletedContentNullOrEmpty = TextUtils.isEmpty(viewModelTipsCompletedContent);
            // The 0x8 or 0x10 bit is set only in the local copy and selects whether HTML parsing
            // runs in this pass. For example, completed content "" sets 0x10 and skips parsing,
            // while non-empty content sets 0x8.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTipsIsCompletedContentNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !TextUtils.isEmpty(viewModel.tips.getValue().getIcon())
            viewModelTipsIconIsEmpty = !viewModelTipsIsIconIsNullOrEmpty;
            // read !TextUtils.isEmpty(viewModel.tips.getValue().getInfoIcon())
            viewModelTipsIsInfoIconNullOrEmpty = !viewModelTipsIsInfoIconNullOrEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when the content is non-empty (0x8), so parseHtml never gets an empty or
            // null string from this path.
            viewModelTipsCompletedContentToHtml = app.mop.common.text.HtmlTextUtils.parseHtml(viewModelTipsCompletedContent, 0);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // empty content is shown as an empty string instead of the converted html
            viewModelTipsContentText = viewModelTipsIsCompletedContentNullOrEmpty ? "" : viewModelTipsCompletedContentToHtml;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The arrow shows and loads the info icon, while iconView shows and loads the plain
            // icon; each is visible only when its URL is non-empty.
            app.blur.ViewExtensionsKt.setViewVisible(this.arrowIcon, viewModelTipsIsInfoIconNullOrEmpty);
            app.ui.text.TextViewExtKt.setImageUrlOrDrawable(this.arrowIcon, viewModelTipsInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTipsContentText);
            app.blur.ViewExtensionsKt.setViewVisible(this.iconView, viewModelTipsIconIsEmpty);
            app.ui.text.TextViewExtKt.setImageUrlOrDrawable(this.iconView, viewModelTipsIcon, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs 0x4, which is enough because 0x4 alone already satisfies
                // the 0x7 mask.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 from invalidateAll, counts as a pending bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, matching the registration in executeBindings.
            case 0 :
                return onTipsChanged((androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DrinkingTips>) object, fieldId);
        }
        return false;
    }
    public final boolean onTipsChanged(androidx.lifecycle.LiveData<com.jaldara.cn.delivery.common.model.DrinkingTips> Tips, int fieldId) {
        // A LiveData change arrives with BR.all. Only then is 0x1 marked, and true
        // is returned to tell the caller a rebind is needed.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeliveryPendingOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone triggers a full recompute, and that recompute also re-registers the
            // LiveData of the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): completed content is not empty
        flag 4 (0x10L): completed content is empty
    flag mapping end*/
}
