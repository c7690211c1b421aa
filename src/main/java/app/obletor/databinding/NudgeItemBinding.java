/*
 * Binds one nudge row: the nudge supplies an icon string, a destination and a label in two
 * languages, while the home view model decides which language is shown and receives the nudge on
 * click. Setters only OR a bit into mDirtyFlags and request a rebind. executeBindings copies the
 * bits, adds internal bits that record the language choice, and updates only the views those bits
 * cover. The icon and the arrow are hidden when the icon string or the destination is empty.
 */
package app.obletor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;
import app.di.BR;
import app.listener.PositionClickListener;

import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.home.network.data.Label;
import com.jaldara.cn.obletor.home.network.data.Nudge;
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel;

public class NudgeItemBinding extends ObleTorNudgeBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id-only views, every bound view is found by its tag; slot 0 is the root, 1 the
     * arrow, 2 the label and 3 the icon.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bits set from outside are 0x1 (nudge set), 0x2 (view model set) and 0x4 (full rebind); the
     * higher bits up to 0x100 exist only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public NudgeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NudgeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed, so a nudge changed in place must be
        // passed to setNudge again.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the nudge under BR.nudge and the view model under BR.homeViewModel; any other id
        // returns false.
        if (BR.nudge == variableId) {
            setNudge((Nudge) variable);
        } else if (BR.homeViewModel == variableId) {
            setViewModel((ObleTorHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps setter calls made during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Nudge nudge = this.nudge;
        ObleTorHomeViewModel viewModel = this.viewModel;
        boolean viewModelAppActive = false;
        String nudgeIcon = null;
        int iconVisibility = 0;
        int arrowVisibility = 0;

        // 0x5 covers nudge-set and full rebind; a view model change alone leaves the icon and the
        // arrow untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            String nudgeDestination = null;
            if (nudge != null) {
                nudgeDestination = nudge.getDestination();
                nudgeIcon = nudge.getIcon();
            }
            // TextUtils.isEmpty treats null and "" alike, so a null nudge hides both the icon and
            // the arrow.
            boolean destinationEmpty = TextUtils.isEmpty(nudgeDestination);
            boolean iconEmpty = TextUtils.isEmpty(nudgeIcon);
            dirtyFlags |= destinationEmpty ? 0x40L : 0x20L;
            dirtyFlags |= iconEmpty ? 0x10L : 0x8L;
            // An icon of "" gives GONE, a non-empty icon gives VISIBLE.
            iconVisibility = iconEmpty ? View.GONE : View.VISIBLE;
            // For example, a null destination gives GONE for the arrow, and any non-empty
            // destination gives VISIBLE.
            arrowVisibility = destinationEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x7 matches any outside bit, so the language is chosen again whenever the nudge, the
        // view model or everything changes; a null view model counts as inactive.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAppActive = viewModel.isAppActive();
            }
            // selects which label language is read below
            dirtyFlags |= viewModelAppActive ? 0x100L : 0x80L;
        }

        String nudgeLabelZh = null;
        String nudgeLabelEn = null;
        // Only the chosen language's getter runs; for example, with isAppActive() true, 0x100 is
        // set, getZh is read and getEn is skipped.
        if ((dirtyFlags & 0x180L) != 0) {
            Label nudgeLabel = null;
            if (nudge != null) {
                nudgeLabel = nudge.getLabel();
            }
            if ((dirtyFlags & 0x100L) != 0 && nudgeLabel != null) {
                nudgeLabelZh = nudgeLabel.getZh();
            }
            if ((dirtyFlags & 0x80L) != 0 && nudgeLabel != null) {
                nudgeLabelEn = nudgeLabel.getEn();
            }
        }
        String nudgeLabelEnOrNudgeLabelZh = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, with a label of zh "Z1" and en "E1", an active app shows "Z1", and an
            // inactive app or a missing view model shows "E1"; a null nudge or label gives null
            // either way.
            nudgeLabelEnOrNudgeLabelZh = viewModelAppActive ? nudgeLabelZh : nudgeLabelEn;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.iconImage.setVisibility(iconVisibility);
            ImageView iconImage = this.iconImage;
            // The icon is loaded even when hidden, and the same obletor_nudge_star drawable
            // fills both drawable arguments.
            ImageLoadingKt.loadImage(iconImage, nudgeIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.obletor_nudge_star),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.obletor_nudge_star));
            this.arrowImage.setVisibility(arrowVisibility);
        }
        // The click listener is attached only on a full rebind, since the listener field is final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The chosen label goes to setHtmlText, and it is null when no nudge or label is
            // available.
            TextViewExtKt.setHtmlText(this.labelText, nudgeLabelEnOrNudgeLabelZh);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops other pending bits, but 0x4 is part of every mask, so all views are
            // bound again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ObleTorHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls only in the 0x7 mask, so a new view model changes just the language
            // choice and the label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setNudge(@Nullable Nudge nudge) {
        this.nudge = nudge;
        synchronized (this) {
            // Bit 0x1 falls in both 0x5 and 0x7, so a new nudge refreshes the icon, the arrow and
            // the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nudge);
        super.requestRebind();
    }

    /**
     * A row click passes the current nudge, possibly null, to the view model's setNudge; with no
     * view model, the click is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ObleTorHomeViewModel viewModel = this.viewModel;
        // nudge
        Nudge nudge = this.nudge;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setNudge(nudge);
        }
    }

}
