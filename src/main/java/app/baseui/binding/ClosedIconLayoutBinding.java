/*
 * Binds a DialogInfo2 model onto an info dialog layout that adds a closed icon. The constructor
 * maps seven views, setProductInfo stores the model and marks it dirty, and executeBindings later
 * copies the model's fields onto the title, the two text views and the visibility of the content
 * container. In mDirtyFlags, 0x1 means the model was replaced and 0x2 means a full rebind
 * requested by invalidateAll, and either bit makes executeBindings refresh every view. The flags
 * are read, set and reset under the object's lock, so a setter on another thread cannot lose its
 * bit between the copy and the clear.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.mop.common.format.TextViewExtensionsKt;
import app.blur.ViewExtensionsKt;
import app.ui.dialog.DialogInfo2;
import com.jaldara.cn.baseui.R;

public class ClosedIconLayoutBinding extends BottomInfoDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression still need slots: root_layout goes to
        // index 5 and closed_icon to index 6 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.closed_icon, 6);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's call
     * to h0() narrows the flags to 2.
     */
    public long mDirtyFlags = -1L;
    public ClosedIconLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of seven slots, indices 0 to 6,
        // using the layout tags and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ClosedIconLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root,0
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.title.setTag(null);
        this.rootView = (LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        this.contentLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x2 alone already forces every view to refresh
            // and makes any pending 0x1 redundant.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the productInfo id is handled, and any other id returns false. A value that is
            // not a DialogInfo2 throws ClassCastException at the cast.
            if (BR.productInfo == variableId) {
                setProductInfo((DialogInfo2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable DialogInfo2 ProductInfo) {
        // The model is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new model, not the previous one.
        this.mProductDiscountModel = ProductInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInfo);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass marks the binding again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass uses the same object even if
        // setProductInfo replaces it in the meantime.
        DialogInfo2 model = mProductDiscountModel;

        String titleString = null;
        String content = null;
        boolean htmlText = false;
        boolean unitStringIsEmpty = false;
        boolean unitStringVisible = false;
        String unitString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model all four values keep their defaults: null strings,
                    // plain-text mode and a visible container.
                    if(model != null) {
                        titleString = model.getTitle();
                        content = model.getContent();
                        htmlText = model.isHtmlSecondaryText();
                        unitString = model.getTitlePrefix();
                    }

                    // the container stays visible unless the secondary text is an empty string
                    if (unitString != null) {
                        unitStringIsEmpty = unitString.isEmpty();
                    }
                    // A title prefix of "" gives false and hides contentLayout, while null or
                    // "abc" gives true.
                    unitStringVisible = !unitStringIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title view receives the model's content, rendered as HTML only when
            // isHtmlSecondaryText is true. primaryText gets the model's title and secondaryText
            // gets the title prefix.
            TextViewExtensionsKt.setTextOrHtml(this.title, content, htmlText);

            ViewExtensionsKt.setViewVisible(contentLayout, unitStringVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, unitString);
        }

    }
}
