/*
 * Binds a wallpaper card layout. The mBeanName string is handed to loadImage for the image view in
 * slot 1, while the close icon, download button, card and inner layout are found by id and passed
 * to CoffeeBeanDownloadBinding. setBeanName sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings reloads the image when either bit is set.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ui.text.ImageLoadingKt;
import com.jaldara.cn.obletor.R;

public class WallpaperCardBinding extends CoffeeBeanDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from these ids. Slot 0 (the root) and slot 1 (the image) are filled by
        // mapBindings without an entry here, which makes 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_layout, 2);
        sViewsWithIds.put(R.id.wallpaper, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public WallpaperCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WallpaperCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes close icon, download button, card and layout, which is slot order 5
        // down to 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (AppCompatButton) bindings[4]
            , (CardView) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.beanName is accepted; any other id returns false and stores nothing. The value
        // is cast to String, so an argument of another type throws ClassCastException.
        if (BR.beanName == variableId) {
            setBeanName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeanName(@Nullable String BeanName) {
        this.mBeanName = BeanName;
        synchronized(this) {
            // Marks only bit 0x1, then notifies observers and requests a rebind. The rebind reads
            // mBeanName when it runs, so it uses the latest value set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beanName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = mBeanName;
        // Mask 0x3 covers both bits, so the image loads after the constructor's 0x2 and after any
        // setBeanName that sets 0x1. A null name is passed on to loadImage, with the empty-card
        // drawable given for both drawable arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadingKt.loadImage(this.mboundView1, beanName,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.pic_bean_card_empty),
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.pic_bean_card_empty));
        }
    }
    // dirty flag: 0x1 beanName, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
