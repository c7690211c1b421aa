/*
 * Binds a bus route detail object to three text views: the route goes to the origin view, the name
 * to the destination view and the time to the time view. setBusRouteDetail stores the object, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the object lock, then reads the three strings and pushes them to the
 * views if either bit is set. A null detail leaves all three strings null, so the views are
 * cleared rather than left as they were.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.home.room.theme.BusRouteDetail;

public class BusRouteBinding extends ShuttleBusDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills the four slots only from the tagged views of the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

    public BusRouteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Hands a four-slot array to the next constructor. That constructor casts slot 0 to the
        // detail layout and passes slots 1 to 3 to the parent as text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BusRouteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.detailLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once each view has been captured in its field.
        this.detailLayout.setTag(null);
        this.originView.setTag(null);
        this.destinationView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings pushes the current, possibly
        // null, detail to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 instead of adding to it, but both bits
                // fall under the 0x3 mask that executeBindings checks, so no refresh is lost.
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
        if (BR.busRouteDetail == variableId) {
            setBusRouteDetail((BusRouteDetail) variable);
        }
        else {
            // Any id other than busRouteDetail is left unhandled and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusRouteDetail(@Nullable BusRouteDetail BusRouteDetail) {
        this.busRouteDetail = BusRouteDetail;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit 0x2 alongside the detail bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.busRouteDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.theme.BusRouteDetail busRouteDetail = this.busRouteDetail;
        java.lang.String busRouteDetailName = null;
        java.lang.String busRouteDetailTime = null;
        java.lang.String busRouteDetailRoute = null;

        // Mask 0x3 covers both the detail bit and the full-refresh bit. For example, after only
        // setBusRouteDetail the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (busRouteDetail != null) {
                    // read busRouteDetail.getName()
                    busRouteDetailName = busRouteDetail.getName();
                    // read busRouteDetail.getTime()
                    busRouteDetailTime = busRouteDetail.getTime();
                    // read busRouteDetail.getRoute()
                    busRouteDetailRoute = busRouteDetail.getRoute();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.originView, busRouteDetailRoute);
            TextViewBindingAdapter.setText(this.destinationView, busRouteDetailName);
            TextViewBindingAdapter.setText(this.timeView, busRouteDetailTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
