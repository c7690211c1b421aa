/*
 * Binds one nullable text to a star label: the text goes into labelView, and it also decides
 * whether containerLayout is visible. setText stores the value, marks bit 1 under the lock and
 * requests a rebind. executeBindings takes and clears the bits and writes both views only when bit
 * 1 or bit 2 is present. Bit 2 comes from invalidateAll, which the constructor calls so the first
 * pass always writes.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class ObtainedStarBinding extends ObtainedStarBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * The static table maps two view ids to array slots 3 and 4, so mapBindings can find those
     * views by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a changed text and bit 2 a full rebind; the initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView labelView;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.obtainedStarContainer, 3);
        VIEW_IDS.put(R.id.star_icon, 4);
    }

    public ObtainedStarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 to 2 are tagged views kept here, and 3 and 4 come from
        // VIEW_IDS and go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // The field is set before the bit, so the pass that sees bit 1 reads the new text.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        String _text = text;

        boolean _booleanText = false;
        // 3 combines the text bit and the full-rebind bit; either one recomputes the visibility.
        if ((dirtyFlags & 3) != 0) {
            // Null text counts as not empty, so the container stays visible. For example, null
            // gives visible, "" gives hidden and "5" gives visible.
            _booleanText = ((_text == null) ? false : _text.isEmpty());
            _booleanText = !_booleanText;
        }

        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.setViewVisible(containerLayout, _booleanText);
            TextViewBindingAdapter.setText(labelView, _text);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 check, so a full rebind always writes both views.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    public ObtainedStarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // bindings[3] and bindings[4], cast to their types, go to the superclass; the local field
        // count is 0, so no observable fields are tracked.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
        );
        // The tags of the tagged views are cleared after mapBindings has used them to locate the
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }
}
