package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.ReservationDetail;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;
import com.jaldara.cn.home.room.store.RoomStore;
import com.jaldara.cn.home.room.store.Tag;
import com.jaldara.cn.home.room.store.TagType;
import com.jaldara.cn.home.room.store.Tags;

import app.di.BR;
import app.room.adapter.RoomBindingsKt;

import java.util.List;

/**
 * Binding for the reservation detail layout. Dirty bits: 0x1 detail LiveData, 0x2 view model, 0x4
 * everything. The mask 0x7 covers all three.
 */
public class ReservationDetailBinding extends app.home.databinding.RoomReservationDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includes = null;
        // Slots 2–4 come from these ids. Only slots 0 and 1 have their tags cleared in the
        // constructor.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.store_features_layout, 3);
        viewIds.put(R.id.horizontal_dividing_line, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ReservationDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 is one more than the largest index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public ReservationDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 1
                , (SbuxDivider) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        // This is replaced by 0x4 in invalidateAll() right after. The nonzero value marks pending work until
        // then.
        this.dirtyFlags = -1L;

        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    // Invalidate All
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both blocks in I(), because mask 0x7 includes it.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    // whether there are pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets a layout variable by its id, returns false for unknown ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RoomReservationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomReservationDetailViewModel ViewModel) {
        // The value is stored before the bit is raised, so the pass that handles 0x2 reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // dispatches a change of an observed field to its handler
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetail(LiveData<ReservationDetail> Detail, int fieldId) {
        // Only a change reported as BR.all marks this dirty. Any other field id
        // returns false.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // applies all pending changes to the views
    @Override
    public void I() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock. A change that arrives during the
            // pass sets bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RoomReservationDetailViewModel viewModelVal = viewModel;
        List<Tag> futureVal = null;

        if (((dirtyFlags & 0x7L) != 0)) {
            LiveData<ReservationDetail> reservationDetailLiveData = viewModelVal != null
                    ? viewModelVal.getReservationDetailLiveData() : null;
            // This must be local field 0, matching the case in m0, so detail changes raise bit
            // 0x1.
            updateLiveDataRegistration(0, reservationDetailLiveData);
            ReservationDetail detail = reservationDetailLiveData != null ? reservationDetailLiveData.getValue() : null;
            // Any null link in the chain leaves futureVal null: no view model, no LiveData, no
            // value, no store, or no tags.
            RoomStore store = detail != null ? detail.getStore() : null;
            Tags tags = store != null ? store.getTags() : null;
            if (tags != null) {
                futureVal = tags.getDrinkAndFood();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on every dirty pass, so setTags also receives null when the chain breaks.
            RoomBindingsKt.setTags(this.recyclerView, futureVal, TagType.DRINK_AND_FOOD);
        }
    }
}
