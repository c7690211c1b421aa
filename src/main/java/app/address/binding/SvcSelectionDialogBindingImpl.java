/*
 * Binds the Svc selection dialog to its view model and drives one view from it: the title layout
 * is shown or hidden based on the paging state and the card list. Bits in mDirtyFlags record what
 * changed: 0x1 the state LiveData, 0x2 the cards LiveData, 0x4 a new view model and 0x8 a full
 * refresh. executeBindings snapshots those bits and reads the state. It reads the card list only
 * when the state is ERROR, then sets the title layout's visibility.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.giftcard.cache.PagingState;
import app.giftcard.cache.SvcSelectionViewModel;
import app.ui.text.TextViewExtKt;

import com.jaldara.cn.services.giftcard.model.Card;

import java.util.List;

public class SvcSelectionDialogBindingImpl extends SvcSelectionDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 2 to 9 of a ten-slot array. Slot 0 is the root and slot 1 is filled
        // from the layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.svc_selection_title, 4);
        sViewsWithIds.put(R.id.bind_svc, 5);
        sViewsWithIds.put(R.id.svc_list_recyclerView, 6);
        sViewsWithIds.put(R.id.load_svc_error, 7);
        sViewsWithIds.put(R.id.qrcode_error_text, 8);
        sViewsWithIds.put(R.id.reload_qrcode_button, 9);
    }
    // views

    @NonNull
    public final CoordinatorLayout rootLayout;

    public SvcSelectionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten-slot array that the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SvcSelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 for the state LiveData and 1 for the cards
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AppCompatButton) bindings[9]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapping matched so that both views' tags are free for other use.
        this.titleLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask, so a full refresh re-reads the state and
                // reapplies the title layout's visibility.
                mDirtyFlags = 0x8L;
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
            setViewModel((SvcSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SvcSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 also falls inside 0xf, so a new view model triggers the same re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((LiveData<PagingState>) object, fieldId);
            case 1 :
                return onChangeCards((LiveData<List<Card>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(LiveData<PagingState> Status, int fieldId) {
        // Only whole-value changes (BR._all) set the bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCards(LiveData<List<Card>> Cards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock so that bits set during the pass survive
            // to the next one.
            mDirtyFlags = 0;
        }
        SvcSelectionViewModel viewModel = this.viewModel;
        boolean titleLayoutVisible = false;
        boolean stateERROR = false;
        boolean cardsGetValueSizeEQ0 = true;
        List<Card> cardsGetValue = null;
        LiveData<PagingState> state = null;
        LiveData<List<Card>> cards = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    state = viewModel.getState();
                }
                // Observes the current view model's state LiveData in slot 0, so new values come
                // back through onChangeStatus.
                updateLiveDataRegistration(0, state);

                // read viewModel.state.getValue() == PagingState.ERROR
                stateERROR = (state != null ? state.getValue() : null) == PagingState.ERROR;

            // 0x20 marks the ERROR case for the card branch below, and 0x10 marks every other
            // state.
            if ((dirtyFlags & 0xfL) != 0) {
                if(stateERROR) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Cards are read only in the ERROR case. Example: if the state is not ERROR, 0x10 is set
        // instead, this block is skipped and cardsGetValueSizeEQ0 is forced to false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cards
                    cards = viewModel.getCards();
                }
                // Because registration happens here, card updates come back through onChangeCards
                // only after a pass has seen the ERROR state.
                updateLiveDataRegistration(1, cards);

                if (cards != null) {
                    // read viewModel.cards.getValue()
                    cardsGetValue = cards.getValue();
                }

                // read viewModel.cards.getValue().size() == 0
                if ((cardsGetValue != null ? cardsGetValue.size() : 0) != 0) {
                    // Example: three cards give size 3, so the flag turns false. A null LiveData,
                    // a null list or an empty list all keep it true.
                    cardsGetValueSizeEQ0 = false;
                }
        } else {
            cardsGetValueSizeEQ0 = false;
        }

        // visible only when loading failed and no card is shown
        if ((dirtyFlags & 0xfL) != 0 && stateERROR) {
            // Example: ERROR with an empty list gives true and the title layout is shown; ERROR
            // with three cards gives false.
            titleLayoutVisible = cardsGetValueSizeEQ0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Runs on every pass that has a dirty bit, so the title layout is passed false
                // whenever the state is not ERROR.
                TextViewExtKt.setVisibleOrGone(this.titleLayout, titleLayoutVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
