/*
 * Binds a title, a description and an enabled flag to a layout with two texts, a Group and a right
 * icon. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then
 * uses masks that combine each bit with the full-refresh bit 0x10 to pick which views to update.
 * Bits: 0x1 title, 0x4 description, 0x8 enabled, 0x10 full refresh.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class RightIconGroupBinding extends ImageLabelBinding {

    public RightIconGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public RightIconGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Slot 4 is the right icon found by id, and slots 1 and
        // 2 are the title and subtitle texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        // The Group from slot 3 is stored in this class's own field and toggled by the enabled
        // flag.
        this.group = ((androidx.constraintlayout.widget.Group) bindings[3]);
        this.group.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (app.di.BR.title == variableId) {
            setTitle((String) variable);
        } else if (app.di.BR.subTitle == variableId) {
            setSubtitle((String) variable);
        } else if (app.di.BR.description == variableId) {
            setDescription((String) variable);
        } else if (app.di.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x1 falls only in mask 0x11, so a title change rewrites titleText alone.
        this.mTitleValue = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Sub) {
    }
    @Override
    public void setDescription(@Nullable String Desc) {
        // The description is kept in mSubtitleValue under bit 0x4, and mask 0x14 writes it to
        // subtitleText.
        this.mSubtitleValue = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.di.BR.description);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enable) {
        // Bit 0x8 is in mask 0x18, which updates both visibilities.
        this.mEnabled = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.di.BR.enabled);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitleValue;
        java.lang.String subTitle = mSubtitleValue;
        java.lang.Boolean enable = mEnabled;
        boolean enableEnable = false;
        boolean enableBoolean = false;

        // A null enabled unboxes to false. Example: enabled true shows titleText and hides the
        // group; false or null hides titleText and shows the group.
        if ((dirtyFlags & 0x18L) != 0) {
            // read safeUnbox(enable)
            enableEnable = safeUnbox(enable);
            // read !(safeUnbox(enable))
            enableBoolean = safeUnbox(!enableEnable);
        }
        // The 0.7 alpha depends on no variable, so it is applied only on a full refresh, such as
        // the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // api target 11
            if (getBuildSdkInt() >= 11) {

                    // setAlpha needs API 11, hence the build check around it.
                    this.root.setAlpha(0.7f);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.group, enableBoolean);
            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, enableEnable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the right icon is found by plain id, in slot 4; the other slots come from binding
        // tags.
        viewsWithIds.put(R.id.rightIcon, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;


}
