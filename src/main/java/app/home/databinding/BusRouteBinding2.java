/*
 * Binds a BusRouteDetail to three text views, writing its route, name and time into titleText,
 * subtitleText and durationText. Setting the detail through setBusRouteDetail or setVariable sets
 * bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * then takes and clears the flags under the lock and writes all three texts when either bit is
 * set. The setters and executeBindings share mDirtyFlags, which is why each access to it is
 * synchronized on the binding.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.home.room.theme.BusRouteDetail;

public class BusRouteBinding2 extends ShuttleBusDetailTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BusRouteBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills a four-slot array from the binding tags in the view tree: index 0 is
        // the root layout and indices 1 to 3 are the text views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    public BusRouteBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were only needed to find the views, so they are cleared and the views carry no
        // binding tags afterwards.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes the texts even if no detail
        // is ever set.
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
        if (BR.busRouteDetail == variableId) {
            setBusRouteDetail((BusRouteDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBusRouteDetail(@Nullable BusRouteDetail BusRouteDetail) {
        this.mBusRouteDetail = BusRouteDetail;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll; for example 0x2 becomes 0x3, and
            // executeBindings clears both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.busRouteDetail);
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
            // Copying and zeroing inside the lock means a setter that runs during the view updates
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusRouteDetail busRouteDetail = this.mBusRouteDetail;
        String busRouteDetailGetRoute = null;
        String busRouteDetailGetName = null;
        String busRouteDetailGetTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail the three strings stay null, and null is what each text view
                // is given.
                if (busRouteDetail != null) {
                    // read busRouteDetail.route
                    busRouteDetailGetRoute = busRouteDetail.getRoute();
                    // read busRouteDetail.name
                    busRouteDetailGetName = busRouteDetail.getName();
                    // read busRouteDetail.time
                    busRouteDetailGetTime = busRouteDetail.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, busRouteDetailGetRoute);
            TextViewBindingAdapter.setText(this.subtitleText, busRouteDetailGetName);
            TextViewBindingAdapter.setText(this.durationText, busRouteDetailGetTime);
        }
    }

}
