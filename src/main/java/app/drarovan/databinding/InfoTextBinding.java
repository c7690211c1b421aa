/*
 * Binds a constraint layout with two text views to three string variables. Each setter marks its
 * own dirty bit, and executeBindings updates only the views tied to the bits that are set. The
 * description string becomes the first view's text and decides whether that view is visible. The
 * title string is applied to the first view as a hex text color, and the value string is applied
 * to the second view as a hex text color. The full-rebind bit from invalidateAll also paints the
 * root's gradient background.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.common.request.ViewExtensionsKtKt;
import com.jaldara.cn.drarovan.R;

public class InfoTextBinding extends LabelPairBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * A null table means no view is found by ID alone; all three slots, root included, are bound
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public InfoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public InfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thirdText = null;
        java.lang.String secondText = null;
        java.lang.String firstText = null;
        boolean firstTextNotEmpty = false;

        thirdText = this.thirdText;
        secondText = this.secondText;
        firstText = this.firstText;

        // Mask 0xc joins the description bit 0x4 with the full-rebind bit 0x8. For example, after
        // setDescription("") the flags are 0x4, so this check passes, firstTextNotEmpty is false,
        // and the first view is hidden below.
        if ((dirtyFlags & 0xcL) != 0) {

                firstTextNotEmpty = !TextUtils.isEmpty(firstText);
        }
        // background is set only on the first binding pass
        if ((dirtyFlags & 0x8L) != 0) {

                app.util2.ViewUtilsKt.setGradientBackground(this.mRootLayout, getColorFromResource(this.mRootLayout, R.color.appres_cool_neutral), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.firstView, firstText);
                // Null and the empty string both hide the first view; any other text shows it.
                app.util2.ViewUtilsKt.setVisible(this.firstView, firstTextNotEmpty);
        }
        // Mask 0x9 pairs the title bit with the full-rebind bit, so the color call runs on the
        // first pass even while the stored title is still null.
        if ((dirtyFlags & 0x9L) != 0) {

                ViewExtensionsKtKt.setTextColorFromHex(this.firstView, thirdText);
        }
        // Mask 0xa pairs the value bit with the full-rebind bit. This is the only update the
        // second view receives in this class.
        if ((dirtyFlags & 0xaL) != 0) {

                ViewExtensionsKtKt.setTextColorFromHex(this.secondView, secondText);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.statusText == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            // Unknown ids return false without touching any field. A value of the wrong type
            // throws ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.thirdText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.secondText = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.firstText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending setter bits with 0x8. Every mask in
                // executeBindings includes 0x8, so no pending view update is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
