/*
 * Binds one traffic-mode row. setTrafficModeDetail stores a TrafficModeDetail in
 * mTrafficModeDetail, sets dirty bit 0x1 and requests a rebind. executeBindings copies its route
 * text, bus routes, tip and traffic name into five views. isRouterValid drives the visibility of
 * both the icon and the route title, isTipNullOrEmpty drives the tip's visibility, and the bus
 * list goes to setBusRoutes together with its header. mDirtyFlags under synchronized(this) is the
 * only flag state shared with the setters, and invalidateAll in the constructor queues the first
 * pass with bit 0x2.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.RoomBindingsKt;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.BusRouteDetail;
import com.jaldara.cn.home.room.theme.RouteUrl;
import com.jaldara.cn.home.room.theme.TrafficModeDetail;

import java.util.List;

public class RoomTrafficModeBinding extends TrafficModeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // navigation is the only view found by id alone, in slot 6; it is passed to the
        // superclass, but no expression updates it.
        sViewsWithIds.put(R.id.navigation, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public RoomTrafficModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the tagged views in slots 0 to 5 plus the navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RoomTrafficModeBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                );
        this.icon.setTag(null);
        // Slot 0, the root, is the one tagged view not passed to the superclass, so it gets its
        // own field here.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so the scheduled pass
                // rebinds every view.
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
        if (BR.trafficModeDetail == variableId) {
            setTrafficModeDetail((TrafficModeDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrafficModeDetail(@Nullable TrafficModeDetail trafficModeDetail) {
        // Stored in mTrafficModeDetail, the same field that executeBindings copies into a local at
        // the start of each pass.
        this.mTrafficModeDetail = trafficModeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trafficModeDetail);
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
            // Snapshot and clear under the lock, so a setter running mid-pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean routerValid = false;
        List<BusRouteDetail> busDescriptions = null;
        RouteUrl routeUrl = null;
        TrafficModeDetail trafficModeDetail = this.mTrafficModeDetail;
        boolean tipNullOrEmpty = false;
        String routeUrlText = null;
        BusRouteDetail header = null;
        String tip = null;
        String trafficName = null;
        boolean tipVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null detail every local keeps its default: routerValid is false and all
                // texts, the list and the header are null.
                if (trafficModeDetail != null) {
                    routerValid = trafficModeDetail.isRouterValid();
                    busDescriptions = trafficModeDetail.getBusDescriptions();
                    header = trafficModeDetail.getHeader();
                    routeUrl = trafficModeDetail.getRouteUrl();
                    tipNullOrEmpty = trafficModeDetail.isTipNullOrEmpty();
                    tip = trafficModeDetail.getTip();
                    trafficName = trafficModeDetail.getTrafficName();
                }


                // Example with a null detail: tipNullOrEmpty stays false, so tipVisible is true
                // and subtitleView is passed true while its text is null.
                tipVisible = !tipNullOrEmpty;

                // routeUrlText stays null when the detail or its routeUrl is null, so the title
                // text is cleared.
                if (routeUrl != null) {
                    // Route text
                    routeUrlText = routeUrl.getText();
                }

        }

        // The icon and the title use the same routerValid flag, so they are always toggled
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                // Icon and route are shown only for a valid route
                ViewExtensionsKt.setViewVisible(this.icon, routerValid);
                // Route
                TextViewBindingAdapter.setText(this.titleView, routeUrlText);
                ViewExtensionsKt.setViewVisible(this.titleView, routerValid);
                // Bus descriptions recyclerview
                RoomBindingsKt.setBusRoutes(this.recyclerView, busDescriptions, header);
                // Tip, hidden when empty
                TextViewBindingAdapter.setText(this.subtitleView, tip);
                ViewExtensionsKt.setViewVisible(this.subtitleView, tipVisible);
                // descriptionView gets the traffic name with no visibility flag of its own.
                TextViewBindingAdapter.setText(this.descriptionView, trafficName);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): trafficModeDetail
    //   flag 1 (0x2L): null
}
