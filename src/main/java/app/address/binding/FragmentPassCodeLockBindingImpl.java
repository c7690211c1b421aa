/*
 * Wires the passcode keypad. The constructor maps 23 views and creates ten ClickListener objects
 * numbered 1 to 10 with this binding as their callback, and the first executeBindings pass
 * attaches them to the digit keys. A click arrives in onItemClick with that number, which is
 * turned into the digit string passed to the fragment's onPinKeyPressed. The fragment is read from
 * mFragment at click time rather than captured when listeners are attached, so the keys follow
 * whatever fragment was last set. The backspace key and the other views get no listener from this
 * binding.
 */
package app.address.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.listeners.ClickListener;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.passcode.PassCodeLockDialogFragment;

public class FragmentPassCodeLockBindingImpl extends FragmentPassCodeLockBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 22 are views located by id; slots 1 to 10 are the tagged digit keys and slot 0
     * is the root, which together make the 23-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.image_lock, 12);
        sViewsWithIds.put(R.id.text_attempts, 13);
        sViewsWithIds.put(R.id.linear_pins, 14);
        sViewsWithIds.put(R.id.input_view_zero, 15);
        sViewsWithIds.put(R.id.linear_error, 16);
        sViewsWithIds.put(R.id.text_error, 17);
        sViewsWithIds.put(R.id.frame_link, 18);
        sViewsWithIds.put(R.id.text_use_fingerprint, 19);
        sViewsWithIds.put(R.id.text_forgot_pass_code, 20);
        sViewsWithIds.put(R.id.linear_keyboard, 21);
        sViewsWithIds.put(R.id.keyboard_key_backspace_text_view, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentPassCodeLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is one more than the highest slot used, 22, so every mapped view, including
        // the backspace key, has a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentPassCodeLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 goes to keyZero and slots 1 to 9 to keyOne through keyNine, while contentFrame
        // comes from the frame_link id in slot 18.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[10]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[1]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[2]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[3]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[4]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[5]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[6]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[7]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[8]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[9]
            , (com.mikepenz.iconics.view.IconicsTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings matched on for the digit keys and the root; the
        // id-located views carry none.
        this.keyZero.setTag(null);
        this.keyOne.setTag(null);
        this.keyTwo.setTag(null);
        this.keyThree.setTag(null);
        this.keyFour.setTag(null);
        this.keyFive.setTag(null);
        this.keySix.setTag(null);
        this.keySeven.setTag(null);
        this.keyEight.setTag(null);
        this.keyNine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh sets bit 0x2, the only bit executeBindings checks, so listeners are
            // attached after construction and after any later invalidateAll.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((PassCodeLockDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PassCodeLockDialogFragment Fragment) {
        // Bit 0x1 is set for the fragment, but executeBindings does not act on it, because the
        // listeners look up mFragment on each click instead of being rebuilt.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a bit set while views are being
        // updated waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Example: tapping keyZero fires mCallback10, which reaches case 10 and sends "0";
            // tapping keySeven fires mCallback7 and sends "7".
            this.keyZero.setOnClickListener(mCallback10);
            this.keyOne.setOnClickListener(mCallback1);
            this.keyTwo.setOnClickListener(mCallback2);
            this.keyThree.setOnClickListener(mCallback3);
            this.keyFour.setOnClickListener(mCallback4);
            this.keyFive.setOnClickListener(mCallback5);
            this.keySix.setOnClickListener(mCallback6);
            this.keySeven.setOnClickListener(mCallback7);
            this.keyEight.setOnClickListener(mCallback8);
            this.keyNine.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // position is the id the ClickListener was created with; 10 is the zero key
        switch(position) {
            case 1: {
                PassCodeLockDialogFragment fragment = mFragment;
                // mFragment is read into a local once and checked for null, so a click before
                // setFragment, or after null is set, is dropped without error.
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("1");
                }
                break;
            }
            case 2: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("2");
                }
                break;
            }
            case 3: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("3");
                }
                break;
            }
            case 4: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("4");
                }
                break;
            }
            case 5: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("5");
                }
                break;
            }
            case 6: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("6");
                }
                break;
            }
            case 7: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("7");
                }
                break;
            }
            case 8: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("8");
                }
                break;
            }
            case 9: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("9");
                }
                break;
            }
            case 10: {
                PassCodeLockDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPinKeyPressed("0");
                }
                break;
            }
            // Numbers outside 1 to 10 are ignored; no listener with such a number is created in
            // this binding.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
