/*
 * Data binding for a card that shows two numbers and a text built from two strings. Each setter
 * stores its value in an inherited field, sets its dirty bit, notifies the property and requests a
 * rebind. executeBindings takes and clears the flags under the lock and updates only the views
 * whose bits are set. The bits are 0x2 number1, 0x4 text1Value, 0x8 text2, 0x10 number2, and 0x20,
 * set by invalidateAll, which refreshes every view.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.baseui.R;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.baseui.ui.text.TextAdapters;

public class RedeemCardBinding extends ItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the image and tvRedeem are found by id, in slots 5 and 6. Slots 0 to 4 hold the
        // other bound views, with the card root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.tvRedeem, 6);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View divider;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RedeemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RedeemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // text1 only reaches the empty onText1Changed; text1Value is what stores the main text.
        // Every id listed here returns true even when the value is ignored, and any other id
        // returns false.
        if (BR.text1 == variableId) {
            onText1Changed((java.lang.String) variable);
        }
        else if (BR.number1 == variableId) {
            setNumber1((java.lang.Integer) variable);
        }
        else if (BR.text1Value == variableId) {
            setText1((java.lang.String) variable);
        }
        else if (BR.text2 == variableId) {
            setText2((java.lang.String) variable);
        }
        else if (BR.number2 == variableId) {
            setNumber2((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText1(@Nullable java.lang.String MainText) {
        this.mMainText = MainText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies text1Value, the id that setVariable routes here.
        notifyPropertyChanged(BR.text1Value);
        super.requestRebind();
    }
    public void setNumber1(@Nullable java.lang.Integer MaxCount) {
        this.mMaxCount = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number1);
        super.requestRebind();
    }

    // This layout does not bind text1, so the value is ignored.
    public void onText1Changed(@Nullable java.lang.String MainText) {
    }
    public void setNumber2(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.number2);
        super.requestRebind();
    }

    public void setText2(@Nullable java.lang.String SubText) {
        this.mSubText = SubText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during the
            // view updates below sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer maxCount = this.mMaxCount;
        java.lang.String mainText = this.mMainText;
        java.lang.String subText = this.mSubText;
        java.lang.Integer count = this.mCount;
        boolean maxCountPositive = false;
        java.lang.String countString = null;
        java.lang.String maxCountString = null;

        // 0x22 means number1 changed or a full refresh. safeUnbox turns null into 0, so a null
        // number1 shows "0" and passes false to setViewVisible for the divider and title. A value
        // of 3 shows "3" and passes true, while 0 or any negative value passes false.
        if ((dirtyFlags & 0x22L) != 0) {
            int maxCountValue = ViewDataBinding.safeUnbox(maxCount);
            maxCountString = java.lang.String.valueOf(maxCountValue);
            if (maxCountValue > 0) {
                maxCountPositive = true;
            }
        }
        // 0x30 means number2 changed or a full refresh; a null number2 is shown as "0".
        if ((dirtyFlags & 0x30L) != 0) {
            countString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(count));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            ViewExtensionsKt.setViewVisible(this.divider, maxCountPositive);
            TextViewBindingAdapter.setText(this.titleView, maxCountString);
            ViewExtensionsKt.setViewVisible(this.titleView, maxCountPositive);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, countString);
        }
        // 0x2c covers text1Value, text2 and the full refresh, because TextAdapters combines both
        // strings in one view.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextAdapters.setText(this.extraView, mainText, subText);
        }
    }
}
