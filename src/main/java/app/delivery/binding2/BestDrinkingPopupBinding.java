/*
 * Binds a drinking popup layout to four variables: a popup model, a hint-button string, a boxed
 * free flag and a hint-text string. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose mask matches. The popup fills the close icon, message and confirm
 * button; the free flag drives the group's visibility; the hint-button string is the source passed
 * to the image loader; and the hint text fills the title. Bit 16 marks a full rebind and is part
 * of every mask.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup;
import com.jaldara.cn.mod.R;

public class BestDrinkingPopupBinding extends DrinkingHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts the view with id imageContainer into binding slot 7 so it reaches the parent
        // constructor, although executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 7);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    // bits: 1 popup, 2 hint button, 4 free, 8 hint text, 16 rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Collects the eight views of the inflated layout into slots 0 to 7 and hands the array to the
     * other constructor.
     */
    public BestDrinkingPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BestDrinkingPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, since none of the four variables is observed
        // for changes, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[3], (androidx.core.widget.NestedScrollView) bindings[7], (com.jaldara.cn.baseui.image.SbuxImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Clears the tags on each bound view and then tags the root with this binding.
        group.setTag(null);
        image.setTag(null);
        closeIcon.setTag(null);
        mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        // The field starts at -1 with every bit set, but this call replaces that with 16, so the
        // first pass fills every view even if no variable has been set; zero means no pending
        // work.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 16 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // An id this layout does not declare returns false so the caller knows the variable was
        // not taken; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.popup == variableId) {
            setPopup((BestDrinkingPopup) variableValue);
        } else if (BR.hintButton == variableId) {
            setHintButton((String) variableValue);
        } else if (BR.free == variableId) {
            setFree((Boolean) variableValue);
        } else if (BR.hintText == variableId) {
            setHintText((String) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopup(@Nullable BestDrinkingPopup Popup) {
        this.mPopup = Popup;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The field is written outside the lock, and only the dirty bit is set inside it;
        // property-change listeners are told before the rebind is requested.
        notifyPropertyChanged(BR.popup);
        super.requestRebind();
    }
    @Override
    public void setHintButton(@Nullable String HintButton) {
        this.mHintButton = HintButton;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.hintButton);
        super.requestRebind();
    }
    @Override
    public void setFree(@Nullable Boolean Free) {
        this.mFree = Free;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.free);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a setter running while views update
        // marks a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BestDrinkingPopup popup = this.mPopup;
        java.lang.String hintButton = this.mHintButton;
        boolean free = false;
        java.lang.String popupTitle = null;
        java.lang.String popupHint = null;
        java.lang.String popupIcon = null;
        java.lang.String hintText = this.mHintText;
        Boolean free1 = this.mFree;

        // Mask 17 is the popup bit plus the full-rebind bit; a null popup leaves title, hint and
        // icon null, so those three views receive null.
        if ((dirtyFlags & 17L) != 0 && popup != null) {
            popupTitle = popup.getTitle();
            popupHint = popup.getHint();
            popupIcon = popup.getIcon();
        }
        // Mask 20 is the free bit plus the full-rebind bit; safeUnbox turns a null Boolean into
        // false, which is then passed to setViewVisible.
        if ((dirtyFlags & 20L) != 0) {
            free = ViewDataBinding.safeUnbox(free1);
        }
        if ((dirtyFlags & 20L) != 0) {
            ViewExtensionsKt.setViewVisible(group, free);
        }
        if ((dirtyFlags & 18L) != 0) {
            // Mask 18 is the hint-button bit plus the full-rebind bit; the hint-button string is
            // the image source, and the error-holder drawable is the last argument.
            ImageLoadingKt.loadImage(image, hintButton, null, AppCompatResources.getDrawable(image.getContext(), R.drawable.mod_bg_drinking_popup_error_holder));
        }
        if ((dirtyFlags & 17L) != 0) {
            TextViewExtKt.setImageUrlOrDrawable(closeIcon, popupIcon, null);
            TextViewBindingAdapter.setText(messageText, popupHint);
            TextViewBindingAdapter.setText(confirmButton, popupTitle);
        }
        // Mask 24 is the hint-text bit plus the full-rebind bit, and the hint text, not the popup
        // title, fills titleText. Example: after the first pass only setHintText is called, so
        // dirtyFlags is 8. Then 8 & 24 is nonzero while 8 & 17, 8 & 18 and 8 & 20 are all zero, so
        // only titleText changes.
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(titleText, hintText);
        }
    }
}
