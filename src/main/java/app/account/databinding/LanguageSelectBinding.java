/*
 * Binds a language-selection dialog layout that declares no variables. It collects the back and
 * save texts, the title, and an English and a Chinese row, each with its image, so other code can
 * reach them. No values are bound, so each pass only clears the dirty flags.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

/**
 * Slot 0 is the root LinearLayout, found by tag. Slots 1 to 7 are found by the ids below.
 */
public class LanguageSelectBinding extends DialogLanguageBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.save_tv, 3);
        sViewsWithIds.put(R.id.english_layout, 4);
        sViewsWithIds.put(R.id.english_img, 5);
        sViewsWithIds.put(R.id.chinese_layout, 6);
        sViewsWithIds.put(R.id.chinese_img, 7);
    }
    
    @NonNull
    public final LinearLayout mRootView;
    
    /**
     * Set to all bits at first, then replaced by 0x1 from the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    
    public LanguageSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, which matches the highest id slot of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    public LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag ties this
        // binding to the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit only records that a pass is pending, since no views depend on it.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
