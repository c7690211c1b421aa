/*
 * Binds a room reservation confirmation screen to a RoomReservationDetailViewModel. It maps the
 * inflated layout's views and five included layouts, watches the view model's reservation-detail,
 * cost, UI-state and ticket-count LiveData, and writes their values into texts and visibilities.
 * Every change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, recomputes only the values whose bits are set, and applies them. All screen
 * data is read through the view model held by setViewModel. Included bindings get the same
 * lifecycle owner and are rebound at the end of each pass.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.PriceType;
import com.jaldara.cn.home.room.data.models.ReservationDetail;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.data.models.Term;
import com.jaldara.cn.home.room.reservation.confirmation.CancelRule;
import com.jaldara.cn.home.room.reservation.confirmation.ReservationCost;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;
import com.jaldara.cn.home.room.store.RoomStore;
import com.jaldara.cn.home.room.theme.RoomPackage;

import app.di.BR;
import app.ui.listener.PositionClickListener;
import app.ui.emptystate.EmptyUiState;
import app.blur.ViewExtensionsKt;

import java.util.List;

/**
 * Implements ItemClickHandler so that the PositionClickListener built in the constructor can call
 * back into onItemClick.
 */
public class RoomReservationConfirmBinding extends ActivityRoomConfirmBinding implements PositionClickListener.ItemClickHandler  {

    /**
     * Lists which parent slots host included layouts, out of 54 slots in all. For example, slot 7
     * holds a layout_star_number whose own binding is stored at slot 32, and slot 22 holds
     * room_activity_cancel_rules, bound at slot 35.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots 37 to 53, for views that are found by id and carry no
     * binding expression of their own.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 54 here must equal the slot count passed to mapBindings in the first constructor;
        // otherwise the slot indexes used in the casts below would not line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(7, 
            new String[] {"layout_star_number"},
            new int[] {32},
            new int[] {com.jaldara.cn.home.R.layout.layout_star_number});
        sIncludes.setIncludes(10, 
            new String[] {"layout_star_number"},
            new int[] {33},
            new int[] {com.jaldara.cn.home.R.layout.layout_star_number});
        sIncludes.setIncludes(21, 
            new String[] {"layout_traffic_mode"},
            new int[] {34},
            new int[] {com.jaldara.cn.home.R.layout.layout_traffic_mode});
        sIncludes.setIncludes(22, 
            new String[] {"room_activity_cancel_rules"},
            new int[] {35},
            new int[] {com.jaldara.cn.home.R.layout.room_activity_cancel_rules});
        sIncludes.setIncludes(26, 
            new String[] {"layout_star_number"},
            new int[] {36},
            new int[] {com.jaldara.cn.home.R.layout.layout_star_number});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRoomPicture, 37);
        sViewsWithIds.put(R.id.confirm_store, 38);
        sViewsWithIds.put(R.id.ivAddress, 39);
        sViewsWithIds.put(R.id.divider1, 40);
        sViewsWithIds.put(R.id.end, 41);
        sViewsWithIds.put(R.id.divider, 42);
        sViewsWithIds.put(R.id.tvDate, 43);
        sViewsWithIds.put(R.id.tvPeopleNumber, 44);
        sViewsWithIds.put(R.id.divider2, 45);
        sViewsWithIds.put(R.id.tvRemaining, 46);
        sViewsWithIds.put(R.id.etName, 47);
        sViewsWithIds.put(R.id.divider4, 48);
        sViewsWithIds.put(R.id.etPhoneNumber, 49);
        sViewsWithIds.put(R.id.divider3, 50);
        sViewsWithIds.put(R.id.roomDetailView, 51);
        sViewsWithIds.put(R.id.terms_layout, 52);
        sViewsWithIds.put(R.id.cbTerms, 53);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Star-number layout included in slot 10 (its binding is slot 33). It shows the formatted
     * total fee whenever starNumberVisible is true.
     */
    @Nullable
    public final TextItemBinding totalFeeStarNumberBinding;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final Group reservationDate;
    @NonNull
    public final TextView remark;
    @NonNull
    public final MaterialCardView trafficModeCard;
    @NonNull
    public final CardView cancelRulesCard;
    /**
     * Cancel-rules layout included in slot 22 (slot 35). It receives the cipType flag, the
     * roomReservation flag and the rule list.
     */
    @Nullable
    public final RoomReservationConfirmationBinding cancelRulesBinding;
    @NonNull
    public final ConstraintLayout roomDetailLayout;
    /**
     * Star-number layout included in slot 26 (slot 36). It shows totalOnlineFee under the same
     * visibility as the other star-number views.
     */
    @Nullable
    public final TextItemBinding onlineFeeStarNumberBinding;
    @NonNull
    public final TextView tvTotalOnlineFee;
    @NonNull
    public final Group noOrderGroup;
    /**
     * Star-number layout included in slot 7 (slot 32). It shows the raw unitPrice string.
     */
    @Nullable
    public final TextItemBinding starNumberBinding;
    @NonNull
    public final TextView tvUnitPrice;
    /**
     * Click callback created with id 1 and handed to the empty view's button. Clicks arrive in
     * onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Fills a 54-entry array from the inflated root, using the include and id tables, then passes
     * it to the array constructor.
     */
    public RoomReservationConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public RoomReservationConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field ids (0 to 4) that onFieldChange
        // dispatches. Each cast must match both the slot index and the superclass parameter order.
        super(bindingComponent, root, 5
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[1]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.CheckBox) bindings[53]
            , (com.jaldara.cn.baseui.loading.star.StarLoadingView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[42]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[40]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[45]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[50]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.jaldara.cn.baseui.empty.SbuxEmptyView) bindings[30]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.jaldara.cn.home.room.reservation.confirmation.RoomPackageDetailView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (app.home.databinding.RoomPackageCardBinding) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each view that was located through its binding tag has the tag cleared once it is
        // mapped. From here on the code reaches the views only through these fields.
        this.baseHeader.setTag(null);
        this.btnPay.setTag(null);
        this.btnConfirm.setTag(null);
        this.loadingView.setTag(null);
        this.emptyView.setTag(null);
        this.etRemark.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalFeeStarNumberBinding = (TextItemBinding) bindings[33];
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's lifecycle.
        setContainedBinding(this.totalFeeStarNumberBinding);
        this.priceLabel = (TextView) bindings[14];
        this.priceLabel.setTag(null);
        this.reservationDate = (Group) bindings[18];
        this.reservationDate.setTag(null);
        this.remark = (TextView) bindings[20];
        this.remark.setTag(null);
        this.trafficModeCard = (MaterialCardView) bindings[21];
        this.trafficModeCard.setTag(null);
        this.cancelRulesCard = (CardView) bindings[22];
        this.cancelRulesCard.setTag(null);
        this.cancelRulesBinding = (RoomReservationConfirmationBinding) bindings[35];
        setContainedBinding(this.cancelRulesBinding);
        this.roomDetailLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.roomDetailLayout.setTag(null);
        this.onlineFeeStarNumberBinding = (TextItemBinding) bindings[36];
        setContainedBinding(this.onlineFeeStarNumberBinding);
        this.tvTotalOnlineFee = (TextView) bindings[27];
        this.tvTotalOnlineFee.setTag(null);
        this.noOrderGroup = (Group) bindings[29];
        this.noOrderGroup.setTag(null);
        this.starNumberBinding = (app.home.databinding.TextItemBinding) bindings[32];
        setContainedBinding(this.starNumberBinding);
        this.tvUnitPrice = (TextView) bindings[8];
        this.tvUnitPrice.setTag(null);
        this.titleText.setTag(null);
        this.roomInfoLayout.setTag(null);
        this.roomReservationNestedScrollView.setTag(null);
        this.priceText.setTag(null);
        this.reservationFragmentReservationTime.setTag(null);
        this.timeText.setTag(null);
        this.roomConfirmOrderDescTotalPeople.setTag(null);
        this.ruleText.setTag(null);
        this.noticeText.setTag(null);
        this.tipText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.roomReservationQualificationTextView.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole set of bits, including the all-ones start value, with 0x40.
                // Bit 0x40 is part of every mask that executeBindings tests at the top (0x61,
                // 0x62, 0x64, 0x70, 0x77), so a single bit forces a complete pass.
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated too, so their content is redrawn together with this
        // one before the single requestRebind below.
        starNumberBinding.invalidateAll();
        totalFeeStarNumberBinding.invalidateAll();
        packageCard.invalidateAll();
        cancelRulesBinding.invalidateAll();
        onlineFeeStarNumberBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of this binding's own bits. The included bindings are
        // asked afterwards, and the first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (starNumberBinding.hasPendingBindings()) {
            return true;
        }
        if (totalFeeStarNumberBinding.hasPendingBindings()) {
            return true;
        }
        if (packageCard.hasPendingBindings()) {
            return true;
        }
        if (cancelRulesBinding.hasPendingBindings()) {
            return true;
        }
        if (onlineFeeStarNumberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Returning false for any other id tells the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel ViewModel) {
        // Bit 0x20 is in every data mask. A new view model therefore recomputes all values and
        // re-registers the LiveData observers at ids 0, 1, 2 and 4 against the new model's
        // LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners observing this binding's viewModel property, then schedules a pass
        // through the superclass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration. For
        // example, the cost LiveData is registered at id 1, so its change arrives here as case 1,
        // and onChangeCost sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeReservationDetail((androidx.lifecycle.LiveData<com.jaldara.cn.home.room.data.models.ReservationDetail>) object, fieldId);
            case 1 :
                return onChangeCost((androidx.lifecycle.LiveData<com.jaldara.cn.home.room.reservation.confirmation.ReservationCost>) object, fieldId);
            case 2 :
                return onChangeLoadState((androidx.lifecycle.MutableLiveData<com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel.UiState>) object, fieldId);
            case 3 :
                return onChangeTrafficMode((app.home.databinding.RoomPackageCardBinding) object, fieldId);
            case 4 :
                return onChangeRemarkLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids with no case report no change, so no rebind is scheduled.
        return false;
    }
    public final boolean onChangeReservationDetail(androidx.lifecycle.LiveData<com.jaldara.cn.home.room.data.models.ReservationDetail> ReservationDetail, int fieldId) {
        // Only a whole-value change (BR._all) marks the detail bit 0x1. Returning true tells the
        // caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is part of masks 0x62 and 0x66. A cost change therefore also
     * re-evaluates roomDetailVisible.
     */
    public final boolean onChangeCost(androidx.lifecycle.LiveData<com.jaldara.cn.home.room.reservation.confirmation.ReservationCost> Cost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is tested by masks 0x64 and 0x66. These drive the loading, error and
     * detail visibility.
     */
    public final boolean onChangeLoadState(androidx.lifecycle.MutableLiveData<com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel.UiState> LoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrafficMode(app.home.databinding.RoomPackageCardBinding TrafficMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only mask 0x70 tests, so a change here re-formats just the remark limit
     * text.
     */
    public final boolean onChangeRemarkLimit(androidx.lifecycle.LiveData<java.lang.Integer> RemarkLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding, so their LiveData observation follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        starNumberBinding.setLifecycleOwner(lifecycleOwner);
        totalFeeStarNumberBinding.setLifecycleOwner(lifecycleOwner);
        packageCard.setLifecycleOwner(lifecycleOwner);
        cancelRulesBinding.setLifecycleOwner(lifecycleOwner);
        onlineFeeStarNumberBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no view model is set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached from the empty view's button through mCallback3; it asks the view model to
            // fetch costs.
            viewModel.fetchCosts();
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that lands while the views are
        // being set then marks new bits and leads to another pass, instead of being wiped out at
        // the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomReservationDetailViewModel viewModel = this.viewModel;
        boolean cipType;
        String storeAddress;
        String storeName;
        boolean rulesNotNull;
        boolean notRoomReservation;
        boolean roomReservation;
        ReservationCost cost;
        LiveData<ReservationCost> costLiveData;
        int priceType;
        boolean notError;
        String remarkLimitText;
        String unitPriceText;
        String hyperlinkText;
        boolean notLoading;
        boolean isPayModelTwo;
        String termText;
        EmptyUiState loadDataErrorUIState;
        boolean orderNotNull;
        RoomPackage roomPackage;
        String totalFeeStarText;
        String tailFee;
        String rewardStarNum;
        String unitPrice;
        String title;
        boolean showTrafficMode;
        String packageName;
        String submitText;
        boolean isLoading;
        boolean isError;
        boolean orderIsNull;
        String advanceChargeText;
        String totalFeeText;
        String appBarTitle;
        String remake;
        boolean costNotNull;
        List<CancelRule> rules;
        String totalOnlineFee;
        // 0x77 is the union of bits 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40. If none of them is set,
        // every derived value falls back to its default in the final else branch.
        if ((dirtyFlags & 0x77L) != 0L) {
            // 0x61 means the detail LiveData changed (0x1), a view model was set (0x20), or a full
            // refresh was asked for (0x40).
            long detailDirty = dirtyFlags & 0x61L;
            if (detailDirty != 0L) {
                LiveData<ReservationDetail> reservationDetail;
                if (viewModel != null) {
                    reservationDetail = viewModel.getReservationDetailLiveData();
                } else {
                    reservationDetail = null;
                }
                // Points local field 0 at the current detail LiveData, replacing any earlier one.
                // With no view model, nothing is observed at id 0.
                updateLiveDataRegistration(0, reservationDetail);
                ReservationDetail detail;
                if (reservationDetail != null) {
                    detail = reservationDetail.getValue();
                } else {
                    detail = null;
                }
                RoomStore store;
                Term term;
                // A missing detail gives cipType false and no store or term, so the address, name,
                // term and link texts are all set to null.
                if (detail != null) {
                    cipType = detail.isCipType();
                    store = detail.getStore();
                    term = detail.getTerm();
                } else {
                    cipType = false;
                    term = null;
                    store = null;
                }
                if (detailDirty != 0L) {
                    // Records which way cipType went, in bits 0x10000 and 0x8000 of the local
                    // copy.
                    dirtyFlags |= cipType ? 0x10000L : 0x8000L;
                }
                // cipType chooses between the CIP app-bar title and the normal one; both are read
                // from the header's resources.
                appBarTitle = baseHeader.getResources()
                        .getString(cipType ? R.string.room_reservation_confirm_cip_appbar_title
                        : R.string.room_reservation_confirm_appbar_title);
                if (store != null) {
                    storeAddress = store.getStoreAddress();
                    storeName = store.getStoreName();
                } else {
                    storeAddress = null;
                    storeName = null;
                }
                if (term != null) {
                    termText = term.getText();
                    hyperlinkText = term.getHyperlinkText();
                } else {
                    hyperlinkText = null;
                    termText = null;
                }
            } else {
                cipType = false;
                appBarTitle = null;
                storeAddress = null;
                storeName = null;
                hyperlinkText = null;
                termText = null;
            }
            // 0x60 (view model or full refresh) re-reads the order and error state. A null order
            // makes orderIsNull true, which shows noOrderGroup and hides btnPay.
            if ((dirtyFlags & 0x60L) != 0L) {
                RoomOrder order;
                if (viewModel != null) {
                    loadDataErrorUIState = viewModel.getLoadDataErrorUIState();
                    order = viewModel.getOrder();
                } else {
                    loadDataErrorUIState = null;
                    order = null;
                }
                if (order != null) {
                    remake = order.getRemake();
                } else {
                    remake = null;
                }
                orderIsNull = order == null;
                orderNotNull = order != null;
            } else {
                orderNotNull = false;
                orderIsNull = false;
                loadDataErrorUIState = null;
                remake = null;
            }
            // 0x62 re-reads the cost LiveData and the current package. A missing package counts as
            // not a room reservation.
            long costDirty = dirtyFlags & 0x62L;
            if (costDirty != 0L) {
                if (viewModel != null) {
                    costLiveData = viewModel.getCostLiveData();
                    roomPackage = viewModel.getCurrentPackage();
                } else {
                    costLiveData = null;
                    roomPackage = null;
                }
                updateLiveDataRegistration(1, costLiveData);
                if (costLiveData != null) {
                    cost = costLiveData.getValue();
                } else {
                    cost = null;
                }
                if (roomPackage != null) {
                    roomReservation = roomPackage.isRoomReservation();
                } else {
                    roomReservation = false;
                }
                if (costDirty != 0L) {
                    // Bit 0x200 (not a room reservation) is later one of the bits that allows
                    // cost.isShowRMBPriceType() to be read.
                    dirtyFlags |= roomReservation ? 0x400L : 0x200L;
                }
                String totalFee;
                Integer payModel;
                if (cost != null) {
                    totalOnlineFee = cost.getTotalOnlineFee();
                    rules = cost.getRules();
                    totalFee = cost.getTotalFee();
                    tailFee = cost.getTailFee();
                    rewardStarNum = cost.getRewardStarNum();
                    unitPrice = cost.getUnitPrice();
                    payModel = cost.getPayModel();
                } else {
                    totalOnlineFee = null;
                    rules = null;
                    totalFee = null;
                    tailFee = null;
                    rewardStarNum = null;
                    unitPrice = null;
                    payModel = null;
                }
                costNotNull = cost != null;
                notRoomReservation = !roomReservation;
                // Bit 0x1000 marks a non-room-reservation and is the only bit that lets
                // hideRmbPriceType be derived.
                if ((dirtyFlags & 0x62L) != 0L) {
                    if (notRoomReservation) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                rulesNotNull = rules != null;
                // The total fee is formatted with the same order-price string twice: once for the
                // star-number view and once for priceText.
                totalFeeStarText = getRoot().getResources().getString(R.string.room_reservation_order_price, totalFee);
                totalFeeText = priceText.getResources().getString(R.string.room_reservation_order_price, totalFee);
                unitPriceText = tvUnitPrice.getResources().getString(R.string.room_reservation_unit_price, unitPrice);
                // safeUnbox turns a null payModel into 0. A missing pay model therefore gives
                // isPayModelTwo false, which hides the reservationDate group.
                int payModelValue = safeUnbox(payModel);
                if ((dirtyFlags & 0x62L) != 0L) {
                    // Bit 0x40000 is set only when the rule list exists. It gates the size check
                    // that decides hasRules.
                    if (rulesNotNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                isPayModelTwo = payModelValue == 2;
                // The package block sits inside the cost block, but it still runs whenever bit
                // 0x20 or 0x40 is set, because both bits are also part of 0x62.
                long packageDirty = dirtyFlags & 0x60L;
                if (packageDirty != 0L) {
                    Integer packagePriceType;
                    String lockForClean;
                    boolean showPayButton;
                    if (roomPackage != null) {
                        title = roomPackage.getTitle();
                        packagePriceType = roomPackage.getPriceType();
                        showTrafficMode = roomPackage.getShowTrafficMode();
                        lockForClean = roomPackage.getLockForClean();
                        packageName = roomPackage.getPackageName();
                        showPayButton = roomPackage.isShowPayButton();
                    } else {
                        showTrafficMode = false;
                        showPayButton = false;
                        title = null;
                        packagePriceType = null;
                        lockForClean = null;
                        packageName = null;
                    }
                    if (packageDirty != 0L) {
                        // Records which way showPayButton went. The flag itself picks the confirm
                        // button's label below.
                        dirtyFlags |= showPayButton ? 0x100L : 0x80L;
                    }
                    // A null price type becomes 0 before it is compared with PriceType.RMB.
                    priceType = safeUnbox(packagePriceType);
                    advanceChargeText = reservationFragmentReservationTime.getResources().getString(R.string.room_reservation_advance_charge, lockForClean);
                    // With showPayButton true the button reads as go-to-pay; otherwise it reads as
                    // confirm-submission.
                    submitText = btnConfirm.getResources()
                            .getString(showPayButton ? R.string.room_order_detail_goto_pay
                            : R.string.room_order_detail_confirm_submission);
                } else {
                    submitText = null;
                    showTrafficMode = false;
                    packageName = null;
                    advanceChargeText = null;
                    title = null;
                    priceType = 0;
                }
            } else {
                advanceChargeText = null;
                submitText = null;
                unitPriceText = null;
                totalFeeText = null;
                isPayModelTwo = false;
                priceType = 0;
                costLiveData = null;
                totalOnlineFee = null;
                roomPackage = null;
                cost = null;
                roomReservation = false;
                totalFeeStarText = null;
                rules = null;
                tailFee = null;
                rewardStarNum = null;
                unitPrice = null;
                title = null;
                costNotNull = false;
                notRoomReservation = false;
                rulesNotNull = false;
                showTrafficMode = false;
                packageName = null;
            }
            // 0x66 includes the cost bit 0x2 as well as the state bit 0x4. A new cost therefore
            // also recomputes notError, which roomDetailVisible depends on.
            long loadStateDirty = dirtyFlags & 0x66L;
            if (loadStateDirty != 0L) {
                LiveData loadState;
                if (viewModel != null) {
                    loadState = viewModel.getUiStateLiveData();
                } else {
                    loadState = null;
                }
                updateLiveDataRegistration(2, loadState);
                RoomReservationDetailViewModel.UiState uiState;
                if (loadState != null) {
                    uiState = (RoomReservationDetailViewModel.UiState) loadState.getValue();
                } else {
                    uiState = null;
                }
                // The loading and error flags use the narrower mask 0x64. The state is compared by
                // identity with the singleton instances, so a null state counts as neither loading
                // nor error.
                if ((dirtyFlags & 0x64L) != 0L) {
                    notLoading = uiState != RoomReservationDetailViewModel.UiState.Loading.INSTANCE;
                    isLoading = uiState == RoomReservationDetailViewModel.UiState.Loading.INSTANCE;
                    isError = uiState == RoomReservationDetailViewModel.UiState.Error.INSTANCE;
                } else {
                    notLoading = false;
                    isLoading = false;
                    isError = false;
                }
                // notError is true for a null state too. In that case bit 0x4000 is set, which
                // later re-reads the cost and refreshes costNotNull.
                notError = uiState != RoomReservationDetailViewModel.UiState.Error.INSTANCE;
                if (loadStateDirty != 0L) {
                    if (notError) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                notError = false;
                notLoading = false;
                isLoading = false;
                isError = false;
            }
            // 0x70 re-reads the ticket-count LiveData, observed at id 4, and formats its value
            // into the remark limit text; a null count is passed to the format as is.
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<Integer> remarkLimitLiveData;
                if (viewModel != null) {
                    remarkLimitLiveData = viewModel.getTicketCountLiveData();
                } else {
                    remarkLimitLiveData = null;
                }
                updateLiveDataRegistration(4, remarkLimitLiveData);
                Integer remarkLimit = remarkLimitLiveData != null ? remarkLimitLiveData.getValue() : null;
                remarkLimitText = remark.getResources().getString(R.string.room_reservation_remark_limit, remarkLimit);
            } else {
                remarkLimitText = null;
            }
        } else {
            orderNotNull = false;
            cipType = false;
            priceType = 0;
            orderIsNull = false;
            roomReservation = false;
            costNotNull = false;
            notRoomReservation = false;
            rulesNotNull = false;
            notError = false;
            notLoading = false;
            showTrafficMode = false;
            isLoading = false;
            isPayModelTwo = false;
            isError = false;
            termText = null;
            hyperlinkText = null;
            remake = null;
            submitText = null;
            appBarTitle = null;
            storeAddress = null;
            storeName = null;
            loadDataErrorUIState = null;
            rules = null;
            totalFeeText = null;
            unitPriceText = null;
            totalOnlineFee = null;
            totalFeeStarText = null;
            packageName = null;
            title = null;
            advanceChargeText = null;
            costLiveData = null;
            roomPackage = null;
            cost = null;
            tailFee = null;
            rewardStarNum = null;
            unitPrice = null;
            remarkLimitText = null;
        }
        long packageDirty = dirtyFlags & 0x60L;
        boolean isRmbPrice;
        // Computed only when bit 0x20 or 0x40 is set; otherwise it stays false. The views that use
        // it are likewise updated only under 0x60.
        if (packageDirty != 0L && priceType == PriceType.RMB.getValue()) {
            isRmbPrice = true;
        } else {
            isRmbPrice = false;
        }
        boolean hasRules;
        // True only for a non-empty rule list. For example, an empty list gives rulesNotNull true
        // but hasRules false, so the rules card stays hidden.
        if ((dirtyFlags & 0x40000L) != 0L && (rules != null ? rules.size() : 0) > 0) {
            hasRules = true;
        } else {
            hasRules = false;
        }
        boolean showRmbPriceType;
        boolean hideRmbPriceType;
        // 0x5200 is 0x4000, 0x1000 and 0x200. The current cost is re-read from the view model
        // whenever the state is not Error or the package is not a room reservation.
        if ((dirtyFlags & 0x5200L) != 0L) {
            LiveData<ReservationCost> currentCost = viewModel != null ? viewModel.getCostLiveData() : costLiveData;
            updateLiveDataRegistration(1, currentCost);
            if (currentCost != null) {
                cost = currentCost.getValue();
            }
            // 0x1200 is reachable only on the non-room-reservation path. There showRmbPriceType
            // comes from the cost, and a null cost gives false.
            if ((dirtyFlags & 0x1200L) != 0L) {
                if (cost != null) {
                    showRmbPriceType = cost.isShowRMBPriceType();
                } else {
                    showRmbPriceType = false;
                }
                if ((dirtyFlags & 0x1000L) != 0L) {
                    hideRmbPriceType = !showRmbPriceType;
                } else {
                    hideRmbPriceType = false;
                }
            } else {
                showRmbPriceType = false;
                hideRmbPriceType = false;
            }
            // When the state is not Error, costNotNull is refreshed from the re-read cost value.
            if ((dirtyFlags & 0x4000L) != 0L) {
                costNotNull = cost != null;
            }
        } else {
            showRmbPriceType = false;
            hideRmbPriceType = false;
        }
        long costDirty = dirtyFlags & 0x62L;
        boolean starNumberVisible;
        boolean cancelRulesVisible;
        boolean rmbPriceVisible;
        // Example: for a package that is not a room reservation, where the cost says not to show
        // the RMB price type, rmbPriceVisible is false and starNumberVisible is true, so the star
        // views replace the RMB price texts. For a room reservation, rmbPriceVisible is true and
        // starNumberVisible is false.
        if (costDirty != 0L) {
            rmbPriceVisible = !roomReservation ? showRmbPriceType : true;
            starNumberVisible = !notRoomReservation ? false : hideRmbPriceType;
            cancelRulesVisible = !rulesNotNull ? false : hasRules;
        } else {
            cancelRulesVisible = false;
            starNumberVisible = false;
            rmbPriceVisible = false;
        }
        long loadStateDirty = dirtyFlags & 0x66L;
        // The detail layout shows only when bit 0x2, 0x4, 0x20 or 0x40 is set, the state is not
        // Error, and a cost exists. An Error state hides it whatever the cost is.
        boolean roomDetailVisible = loadStateDirty != 0L && notError ? costNotNull : false;
        // Views are set in groups with the same masks used above, so each view is touched only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x61L) != 0L) {
            baseHeader.setTitle(appBarTitle);
            cancelRulesBinding.setCipType(cipType);
            TextViewBindingAdapter.setText(addressText, storeAddress);
            TextViewBindingAdapter.setText(phoneText, storeName);
            TextViewBindingAdapter.setText(roomReservationQualificationTextView, termText);
            roomReservationQualificationTextView.setLinkText(hyperlinkText);
        }
        // Order, package and error-state views are refreshed together whenever the view model is
        // set or everything is invalidated.
        if (packageDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.btnPay, orderNotNull);
            TextViewBindingAdapter.setText(btnConfirm, submitText);
            emptyView.setEmptyUIState(loadDataErrorUIState);
            TextViewBindingAdapter.setText(etRemark, remake);
            ViewExtensionsKt.setViewVisible(this.arrowIcon, isRmbPrice);
            ViewExtensionsKt.setViewVisible(this.priceLabel, isRmbPrice);
            ViewExtensionsKt.setViewVisible(this.trafficModeCard, showTrafficMode);
            cancelRulesBinding.setRoomReservation(roomReservation);
            ViewExtensionsKt.setViewVisible(this.noOrderGroup, orderIsNull);
            packageCard.setRoomPackage(roomPackage);
            TextViewBindingAdapter.setText(reservationFragmentReservationTime, advanceChargeText);
            ViewExtensionsKt.setViewVisible(this.roomConfirmOrderDescTotalPeople, isRmbPrice);
            TextViewBindingAdapter.setText(noticeText, title);
            TextViewBindingAdapter.setText(tipText, packageName);
        }
        // The confirm button stops taking clicks while the state is Loading. The loading and empty
        // views follow the loading and error flags.
        if ((dirtyFlags & 0x64L) != 0L) {
            btnConfirm.setClickable(notLoading);
            ViewExtensionsKt.setViewVisible(this.loadingView, isLoading);
            ViewExtensionsKt.setViewVisible(this.emptyView, isError);
        }
        // Bit 0x40 appears only after invalidateAll, so the button callback and the fixed
        // per-person text are applied once per full refresh.
        if ((dirtyFlags & 0x40L) != 0L) {
            emptyView.setButtonClick(mCallback3);
            TextViewBindingAdapter.setText(titleText, titleText.getResources().getString(R.string.room_theme_per_person));
        }
        // The cost-driven views share the visibilities worked out above. The three star-number
        // bindings and titleText all use starNumberVisible.
        if (costDirty != 0L) {
            ViewExtensionsKt.setViewVisible(totalFeeStarNumberBinding.getRoot(), starNumberVisible);
            totalFeeStarNumberBinding.setStarNumber(totalFeeStarText);
            ViewExtensionsKt.setViewVisible(this.reservationDate, isPayModelTwo);
            ViewExtensionsKt.setViewVisible(cancelRulesBinding.getRoot(), cancelRulesVisible);
            cancelRulesBinding.setCancelRules(rules);
            ViewExtensionsKt.setViewVisible(onlineFeeStarNumberBinding.getRoot(), starNumberVisible);
            onlineFeeStarNumberBinding.setStarNumber(totalOnlineFee);
            TextViewBindingAdapter.setText(tvTotalOnlineFee, totalOnlineFee);
            ViewExtensionsKt.setViewVisible(this.tvTotalOnlineFee, rmbPriceVisible);
            ViewExtensionsKt.setViewVisible(starNumberBinding.getRoot(), starNumberVisible);
            starNumberBinding.setStarNumber(unitPrice);
            TextViewBindingAdapter.setText(tvUnitPrice, unitPriceText);
            ViewExtensionsKt.setViewVisible(this.tvUnitPrice, rmbPriceVisible);
            ViewExtensionsKt.setViewVisible(this.titleText, starNumberVisible);
            // The scroll view stays hidden until a cost value exists.
            ViewExtensionsKt.setViewVisible(this.roomReservationNestedScrollView, costNotNull);
            TextViewBindingAdapter.setText(priceText, totalFeeText);
            ViewExtensionsKt.setViewVisible(this.priceText, rmbPriceVisible);
            TextViewBindingAdapter.setText(timeText, totalOnlineFee);
            TextViewBindingAdapter.setText(roomConfirmOrderDescTotalPeople, rewardStarNum);
            TextViewBindingAdapter.setText(ruleText, tailFee);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(remark, remarkLimitText);
        }
        // The detail layout follows roomDetailVisible only when bit 0x2, 0x4, 0x20 or 0x40 is set.
        if (loadStateDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.roomDetailLayout, roomDetailVisible);
        }
        // Trigger rebinding of included views
        executeBindingsOn(starNumberBinding);
        executeBindingsOn(totalFeeStarNumberBinding);
        executeBindingsOn(packageCard);
        executeBindingsOn(cancelRulesBinding);
        executeBindingsOn(onlineFeeStarNumberBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationDetail
        flag 1 (0x2L): cost
        flag 2 (0x4L): loadState
        flag 3 (0x8L): trafficMode
        flag 4 (0x10L): remarkLimit
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): showPayButton false
        flag 8 (0x100L): showPayButton true
        flag 9 (0x200L): roomReservation false
        flag 10 (0x400L): roomReservation true
        flag 11 (0x800L): !roomReservation false
        flag 12 (0x1000L): !roomReservation true
        flag 13 (0x2000L): loadState is Error
        flag 14 (0x4000L): loadState is not Error
        flag 15 (0x8000L): cipType false
        flag 16 (0x10000L): cipType true
        flag 17 (0x20000L): rules == null
        flag 18 (0x40000L): rules != null
    flag mapping end*/
}
