/*
 * Binds a FrameLayout holding a Button to a SimpleButtonRepresentation. The button's text and font
 * size come from the representation, while bold text and the click listener are set on a full
 * invalidation. setRepresentation sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears these bits under the lock and applies only the matching steps. Clicks pass
 * through a PositionClickListener built with id 1 into this class's onClick, which hands them to
 * whichever representation is current at that moment.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.floor.listener.PositionClickListener;
import app.ui.text.TextViewExtKt;

import com.jaldara.cn.alvidex.floor.components.nva_simple_button.SimpleButtonRepresentation;

public class SimpleButtonBindingImpl extends SimpleButtonBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout container;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    // dirty flag
    public long dirtyFlags = -1L;

    public SimpleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reads the root's two tagged views into an array: index 0 is the FrameLayout container
        // and index 1 is the Button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SimpleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // Built once with callback id 1. The same listener instance is attached on every full
        // invalidation.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ModelFontsize = 0;
        SimpleButtonRepresentation model = this.mRepresentation;
        java.lang.String ModelButtontext = null;
        // With no representation, the defaults stay in place, so the button gets null text and
        // font size 0.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.fontSize
            ModelFontsize = model.getFontSize();
            // read model.buttonText
            ModelButtontext = model.getButtonText();
        }
        // Only invalidateAll sets bit 0x2, so the listener and bold style are not reattached when
        // only the representation changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.clickListener);
            app.ui.text.TextViewUtils.setBold(this.button, true);
        }
        // Runs for either bit, so both a new representation and a full invalidation rewrite the
        // text and size.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, ModelButtontext);
            app.ui.text.TextViewUtils.setTextSize(this.button, ModelFontsize);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit. The representation is still applied, because 0x2
            // lies inside the 0x3 mask checked in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.representation == variableId) {
            setRepresentation((SimpleButtonRepresentation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepresentation(@Nullable SimpleButtonRepresentation Representation) {
        // Stored before the dirty bit is set, so the scheduled pass and any click already see the
        // new value.
        this.mRepresentation = Representation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.representation);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // The field is read at click time rather than taken from the last binding pass, so a click
        // that lands between setRepresentation and the rebind reaches the new representation. The
        // callback id is ignored.
        SimpleButtonRepresentation representation = this.mRepresentation;
        // representation != null
        boolean representationJavaLangObjectNull = false;



        // When no representation is set, a click does nothing.
        representationJavaLangObjectNull = (representation) != (null);
        if (representationJavaLangObjectNull) {

            representation.onClick();
        }
    }
}
