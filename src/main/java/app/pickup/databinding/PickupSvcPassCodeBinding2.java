/*
 * Drives a passcode entry screen: a pad of label views for digits and delete, a navigation icon, a
 * confirm pill, a remaining-tries text in mboundView2 and a tappable mboundView3, all bound to a
 * PickupSvcPassCodeViewModel. Four observables from the view model are registered in slots 0 to 3:
 * remaining tries, whether a code was entered, the typed code, and whether the code is being
 * changed. A change to one of them, a new view model or invalidateAll sets low dirty bits.
 * executeBindings turns those bits into display values and extra derived bits, then updates only
 * the views they affect. Clicks come back through onItemClick, which maps each source id to a
 * view-model call.
 */
package app.pickup.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel;

import app.floor.widget.ActionPillStyler;
import app.di.BR;

public class PickupSvcPassCodeBinding2 extends PickupSvcPassCodeBinding implements pickup.tracking.click.PickupClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Low bits: 0x1 remaining tries, 0x2 hasEnteredCode, 0x4 pass code, 0x8 isChangingCode, 0x10
     * view model set, 0x20 full refresh. Higher bits are set only inside executeBindings to record
     * branches taken: 0x100/0x200 tries zero or positive, 0x1000/0x2000 no code or code entered,
     * 0x4000/0x8000 mode SET or not, 0x40/0x80 close or back icon, 0x400/0x800 mboundView3 hidden
     * or shown.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    /**
     * Fourteen click listeners, each holding one source id that onItemClick switches on; they are
     * attached to views only on a full refresh.
     */
    @Nullable
    public final View.OnClickListener mCallback107;
    @Nullable
    public final View.OnClickListener mCallback108;
    @Nullable
    public final View.OnClickListener mCallback101;
    @Nullable
    public final View.OnClickListener mCallback109;
    @Nullable
    public final View.OnClickListener mCallback102;
    @Nullable
    public final View.OnClickListener mCallback110;
    @Nullable
    public final View.OnClickListener mCallback103;
    @Nullable
    public final View.OnClickListener mCallback111;
    @Nullable
    public final View.OnClickListener mCallback104;
    @Nullable
    public final View.OnClickListener mCallback112;
    @Nullable
    public final View.OnClickListener mCallback105;
    @Nullable
    public final View.OnClickListener mCallback113;
    @Nullable
    public final View.OnClickListener mCallback106;
    @Nullable
    public final View.OnClickListener mCallback114;

    static {
        sIncludes = null;
        // The seven id-only views take slots 16 to 22; slots 0 to 15 are the views that receive
        // bound values or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_header, 16);
        sViewsWithIds.put(R.id.text_title, 17);
        sViewsWithIds.put(R.id.linear_pins, 18);
        sViewsWithIds.put(R.id.text_info, 19);
        sViewsWithIds.put(R.id.linear_error, 20);
        sViewsWithIds.put(R.id.text_error, 21);
        sViewsWithIds.put(R.id.linear_keyboard, 22);
    }

    public PickupSvcPassCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PickupSvcPassCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (FloatingResizableActionPillCompact) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (IconicsTextView) bindings[14]
            , (IconicsTextView) bindings[5]
            , (IconicsTextView) bindings[6]
            , (IconicsTextView) bindings[7]
            , (IconicsTextView) bindings[8]
            , (IconicsTextView) bindings[9]
            , (IconicsTextView) bindings[10]
            , (IconicsTextView) bindings[11]
            , (IconicsTextView) bindings[12]
            , (IconicsTextView) bindings[13]
            , (IconicsTextView) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            );
        this.pillView.setTag(null);
        this.imageView.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        this.label11.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new pickup.tracking.click.PickupClickListener(this, 4);
        mCallback108 = new pickup.tracking.click.PickupClickListener(this, 12);
        mCallback101 = new pickup.tracking.click.PickupClickListener(this, 7);
        mCallback109 = new pickup.tracking.click.PickupClickListener(this, 5);
        mCallback102 = new pickup.tracking.click.PickupClickListener(this, 13);
        mCallback110 = new pickup.tracking.click.PickupClickListener(this, 1);
        mCallback103 = new pickup.tracking.click.PickupClickListener(this, 9);
        mCallback111 = new pickup.tracking.click.PickupClickListener(this, 8);
        mCallback104 = new pickup.tracking.click.PickupClickListener(this, 2);
        mCallback112 = new pickup.tracking.click.PickupClickListener(this, 14);
        mCallback105 = new pickup.tracking.click.PickupClickListener(this, 10);
        mCallback113 = new pickup.tracking.click.PickupClickListener(this, 6);
        mCallback106 = new pickup.tracking.click.PickupClickListener(this, 3);
        mCallback114 = new pickup.tracking.click.PickupClickListener(this, 11);
        // The full-refresh bit it sets is what makes executeBindings attach the listeners created
        // above.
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
        if (BR.viewModel == variableId) {
            setViewModel((PickupSvcPassCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupSvcPassCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set; every observable is still re-read, because each read
            // mask in executeBindings includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers must match the updateRegistration calls in executeBindings: 0
                // remaining tries, 1 hasEnteredCode, 2 pass code, 3 isChangingCode.
                return onChangeViewModelRemainingTime((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasEnteredCode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPassCode((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsChangingCode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasEnteredCode(ObservableBoolean ViewModelHasEnteredCode, int fieldId) {
        // Each of these four handlers marks its bit only for a whole-value change; any other field
        // id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsChangingCode(ObservableBoolean ViewModelIsChangingCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassCode(ObservableField<String> ViewModelPassCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainingTime(ObservableInt ViewModelRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications arriving during this pass
            // schedule another one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
        // Stays VISIBLE unless the mode section further down decides to hide it.
        int mboundView3Visibility = View.VISIBLE;
        String remainingTimeText;
        int remainingTimeVisibility;
        boolean hasEnteredCode;
        boolean passCodeComplete;
        PickupSvcPassCodeViewModel.Mode viewModelMode;
        boolean modeNotSet;

        // 0x3f is any of the six low bits; when none is set, every derived value falls back to the
        // defaults in the else branch.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means a remaining-tries change, a new view model or a full refresh.
            long remainingTimeFlags = dirtyFlags & 0x31L;
            if (remainingTimeFlags != 0) {
                // read viewModel.remainingTime
                ObservableInt viewModelRemainingTime = viewModel != null ? viewModel.getRemainingTries() : null;
                // Re-registering on each read makes slot 0 observe whatever ObservableInt the
                // current view model returns, and stop observing when it is null.
                updateRegistration(0, viewModelRemainingTime);
                int remainingTime = viewModelRemainingTime != null ? viewModelRemainingTime.get() : 0;
                boolean hasRemainingTime = remainingTime > 0;
                // The count is formatted into a string resource; with a null view model or
                // observable the count is 0.
                remainingTimeText = mboundView2.getResources().getString(R.string.delivery_pass_code_remaining_time, remainingTime);
                if (remainingTimeFlags != 0) {
                    dirtyFlags |= hasRemainingTime ? 0x200L : 0x100L;
                }
                // Example: 3 tries gives VISIBLE; 0 gives INVISIBLE, which hides the text but
                // keeps its space in the layout.
                remainingTimeVisibility = hasRemainingTime ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                remainingTimeVisibility = View.VISIBLE;
                remainingTimeText = null;
            }

            // 0x3a means hasEnteredCode, isChangingCode, a new view model or a full refresh. An
            // isChangingCode change also needs hasEnteredCode re-read, because the navigation icon
            // depends on both.
            long enteredCodeFlags = dirtyFlags & 0x3aL;
            if (enteredCodeFlags != 0) {
                // read viewModel.hasEnteredCode
                ObservableBoolean viewModelHasEnteredCode = viewModel != null ? viewModel.getHasEnteredCode() : null;
                updateRegistration(1, viewModelHasEnteredCode);
                hasEnteredCode = viewModelHasEnteredCode != null ? viewModelHasEnteredCode.get() : false;
                if (enteredCodeFlags != 0) {
                    if (hasEnteredCode) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        // This 0x1000 bit, set when no code is entered, is what lets the
                        // isChangingCode section below run.
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                hasEnteredCode = false;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.passCode
                ObservableField<String> viewModelPassCode = viewModel != null ? viewModel.getPassCodeInput() : null;
                updateRegistration(2, viewModelPassCode);
                String passCode = viewModelPassCode != null ? viewModelPassCode.get() : null;
                // the pill is active once six digits are entered
                passCodeComplete = (passCode != null ? passCode.length() : 0) == 6;
            }
            else {
                passCodeComplete = false;
            }

            long modeFlags = dirtyFlags & 0x30L;
            if (modeFlags != 0) {
                // read viewModel.mode
                viewModelMode = viewModel != null ? viewModel.getMode() : null;
                // A null view model gives a null mode, which counts as not SET.
                modeNotSet = viewModelMode != PickupSvcPassCodeViewModel.Mode.SET;
                if (modeFlags != 0) {
                    if (modeNotSet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            else {
                modeNotSet = false;
                viewModelMode = null;
            }
        }
        else {
            remainingTimeVisibility = View.VISIBLE;
            passCodeComplete = false;
            modeNotSet = false;
            hasEnteredCode = false;
            remainingTimeText = null;
            viewModelMode = null;
        }

        boolean showBackIcon;
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.isChangingCode only when no code has been entered
            ObservableBoolean viewModelIsChangingCode = viewModel != null ? viewModel.isChangingCode() : null;
            updateRegistration(3, viewModelIsChangingCode);
            // With a null view model or observable this stays false, so the close icon is chosen
            // unless a code was entered.
            showBackIcon = viewModelIsChangingCode != null ? viewModelIsChangingCode.get() : false;
        }
        else {
            showBackIcon = false;
        }
        // Example: mode SET sets 0x4000, so this is false; mode RESET sets 0x8000 but fails the
        // second test; any other mode, or null, gives true.
        boolean showMboundView3 = (dirtyFlags & 0x8000L) != 0 && viewModelMode != PickupSvcPassCodeViewModel.Mode.RESET;

        long iconFlags = dirtyFlags & 0x3aL;
        Drawable navigationIcon;
        if (iconFlags != 0) {
            // Example: once a code is entered the back icon shows whatever isChangingCode holds.
            // With no code, the back icon shows only if isChangingCode is true; otherwise the
            // close icon shows.
            if (hasEnteredCode) {
                showBackIcon = true;
            }
            if (iconFlags != 0) {
                dirtyFlags |= showBackIcon ? 0x80L : 0x40L;
            }
            Context context;
            int iconRes;
            if (showBackIcon) {
                context = this.imageView.getContext();
                iconRes = R.drawable.ic_vec_appbar_back;
            }
            else {
                context = this.imageView.getContext();
                iconRes = R.drawable.ic_close_dark;
            }
            // The drawable is resolved against the image view's context, so vector resources load
            // through AppCompat.
            navigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
        }
        else {
            navigationIcon = null;
        }

        long visibilityFlags = dirtyFlags & 0x30L;
        if (visibilityFlags != 0) {
            // When mode is SET, mboundView3 is always hidden.
            if (!modeNotSet) {
                showMboundView3 = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= showMboundView3 ? 0x800L : 0x400L;
            }
            if (!showMboundView3) {
                // GONE removes mboundView3 from the layout entirely, unlike the INVISIBLE used for
                // the remaining-tries text.
                mboundView3Visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Re-evaluated on a pass code change, a new view model or a full refresh, so deleting
            // a digit from six turns the pill back off.
            ActionPillStyler.setActive(this.pillView, passCodeComplete);
        }
        // Only a full refresh attaches listeners. Resulting mapping: pill confirm, image onBack,
        // label1 "0", label2 to label10 "1" to "9", label11 deleteLast, mboundView3
        // forgotPassCode.
        if ((dirtyFlags & 0x20L) != 0) {
            this.pillView.setOnClickListener(mCallback106);
            this.imageView.setOnClickListener(mCallback110);
            this.label1.setOnClickListener(mCallback102);
            this.label2.setOnClickListener(mCallback107);
            this.label3.setOnClickListener(mCallback109);
            this.label4.setOnClickListener(mCallback113);
            this.label5.setOnClickListener(mCallback101);
            this.label6.setOnClickListener(mCallback111);
            this.label7.setOnClickListener(mCallback103);
            this.label8.setOnClickListener(mCallback105);
            this.label9.setOnClickListener(mCallback114);
            this.label10.setOnClickListener(mCallback108);
            this.label11.setOnClickListener(mCallback112);
            this.mboundView3.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Uses the same 0x3a mask as the icon computation, so a null icon is never applied
            // when the icon was not recomputed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, navigationIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null view model the text shows a count of 0 and is INVISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remainingTimeText);
            this.mboundView2.setVisibility(remainingTimeVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Applied only under 0x30, the only mask under which the mode-based visibility is
            // computed.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackView) {
                // Every case reads the current view model and does nothing if none is bound, so
                // taps before setViewModel are ignored; unknown ids reach default and do nothing.
                switch (sourceId) {
                    case 1: {
                        // localize variables for thread safety
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.onBack();
                        }
                    break;
                    }
                    case 2: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.forgotPassCode();
                        }
                    break;
                    }
                    case 3: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.confirm();
                        }
                    break;
                    }
                    case 4: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            // Digit keys pass their digit as a one-character string to
                            // appendDigit.
                            viewModel.appendDigit("1");
                        }
                    break;
                    }
                    case 5: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("2");
                        }
                    break;
                    }
                    case 6: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("3");
                        }
                    break;
                    }
                    case 7: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("4");
                        }
                    break;
                    }
                    case 8: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("5");
                        }
                    break;
                    }
                    case 9: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("6");
                        }
                    break;
                    }
                    case 10: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("7");
                        }
                    break;
                    }
                    case 11: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("8");
                        }
                    break;
                    }
                    case 12: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("9");
                        }
                    break;
                    }
                    case 13: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.appendDigit("0");
                        }
                    break;
                    }
                    case 14: {
                        PickupSvcPassCodeViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.deleteLast();
                        }
                    break;
                    }
                    default:
                    break;
                }
    }
}
