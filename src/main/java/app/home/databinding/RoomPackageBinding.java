/*
 * Binds a room package card. setRoomPackage stores a RoomPackage, sets dirty bit 0x1 and requests
 * a rebind. executeBindings derives from it the bus traffic list, the self-drive tip text and
 * three visibility flags. The bus section (layout) gets true when busTrafficModes is non-null, the
 * self-drive section (contentLayout) when selfDriveDetail is non-null, and trafficText when that
 * detail's tip is not null or empty. mDirtyFlags, guarded by synchronized(this), links the setters
 * to the pass, and the constructor's invalidateAll sets bit 0x2 for the first pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.RoomBindingsKt;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackage;
import com.jaldara.cn.home.room.theme.TrafficModeDetail;

import java.util.List;

public class RoomPackageBinding extends RoomPackageCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // trafficModeTitle and selfDrive are reached by id only, in slots 5 and 6, and are handed
        // straight to the superclass; no expression updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trafficModeTitle, 5);
        sViewsWithIds.put(R.id.selfDrive, 6);
    }
    // views
    @NonNull
    public final LinearLayoutCompat packageLayout;
    @NonNull
    public final RecyclerView trafficModeList;
    @NonNull
    public final AppCompatTextView trafficText;

    public long mDirtyFlags = -1L;

    public RoomPackageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the tagged views in slots 0 to 4 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RoomPackageBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
                );
        // Slots 0, 2 and 4 are not taken by the superclass constructor, so this class keeps them
        // in its own fields.
        this.packageLayout = (LinearLayoutCompat) bindings[0];
        this.packageLayout.setTag(null);
        this.trafficModeList = (RecyclerView) bindings[2];
        this.trafficModeList.setTag(null);
        this.trafficText = (AppCompatTextView) bindings[4];
        this.trafficText.setTag(null);
        this.layout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 still falls inside the 0x3 mask, so the next pass
                // rebinds everything.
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
        // Two variable ids are accepted; any other id returns false without changing state.
        if (BR.roomPackage == variableId) {
            setRoomPackage((RoomPackage) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomPackage(@Nullable RoomPackage roomPackage) {
        this.roomPackage = roomPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomPackage);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TrafficModeDetail> roomPackageBusTrafficModes = null;
        TrafficModeDetail roomPackageSelfDriveDetail = null;
        RoomPackage roomPackage = this.roomPackage;
        String selfDriveDetailTip = null;
        boolean hasBusTrafficModes = false;
        boolean selfDriveDetailIsTipNullOrEmpty = false;
        boolean selfDriveTipVisible = false;
        boolean hasSelfDriveDetail = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null package leaves both sources null, so hasBusTrafficModes and
            // hasSelfDriveDetail both come out false.
            if (roomPackage != null) {
                // read roomPackage.busTrafficModes
                roomPackageBusTrafficModes = roomPackage.getBusTrafficModes();
                // read roomPackage.selfDriveDetail
                roomPackageSelfDriveDetail = roomPackage.getSelfDriveDetail();
            }
                // read roomPackage.busTrafficModes != null
                hasBusTrafficModes = (roomPackageBusTrafficModes) != (null);
                // read roomPackage.selfDriveDetail != null
                hasSelfDriveDetail = (roomPackageSelfDriveDetail) != (null);


                // When selfDriveDetail is null, selfDriveDetailIsTipNullOrEmpty keeps its default
                // false, so selfDriveTipVisible comes out true with a null tip, while the
                // contentLayout flag is false.
                if (roomPackageSelfDriveDetail != null) {
                    // read roomPackage.selfDriveDetail.isTipNullOrEmpty()
                    selfDriveDetailIsTipNullOrEmpty = roomPackageSelfDriveDetail.isTipNullOrEmpty();
                    // read roomPackage.selfDriveDetail.tip
                    selfDriveDetailTip = roomPackageSelfDriveDetail.getTip();
                }

                // Example: a detail whose tip is empty gives isTipNullOrEmpty true, so trafficText
                // is passed false while contentLayout is still passed true.
                selfDriveTipVisible = !selfDriveDetailIsTipNullOrEmpty;
        }

        // The list, the tip text and the three visibility flags on four views are always rewritten
        // together whenever bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // Bus traffic modes
                RoomBindingsKt.setTrafficModes(this.trafficModeList, roomPackageBusTrafficModes);
                // self drive traffic tip
                TextViewBindingAdapter.setText(this.trafficText, selfDriveDetailTip);
                ViewExtensionsKt.setViewVisible(this.trafficText, selfDriveTipVisible);
                // Sections are shown only when their data is present
                ViewExtensionsKt.setViewVisible(this.contentLayout, hasSelfDriveDetail);
                // An empty but non-null bus list still passes true here, since the check is only
                // against null.
                ViewExtensionsKt.setViewVisible(this.layout, hasBusTrafficModes);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): roomPackage
    //   flag 1 (0x2L): null
}
