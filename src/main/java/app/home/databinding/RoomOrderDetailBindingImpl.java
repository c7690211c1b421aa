/*
 * Binds a room order and its detail view model into a card. The card shows a price summary,
 * reward-star texts, payment progress and an included price-info binding (ticketBinding). Setters
 * and LiveData changes each set one bit of mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads only the values whose bits are set, and derives extra bits (0x400
 * to 0x2000) for the pay-model and reservation branches. It then writes each view whose mask
 * matches. Values come from the order given to setOrder and from view model LiveData, whose
 * changes arrive through onFieldChange. Clicking cardLayout calls back into onItemClick.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.room.adapter.OrderTextBindingsKt;
import o.x.a.m0.n.h.order.HumanTicketFinder;
import app.ui.listener.PositionClickListener;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.Amount;
import com.jaldara.cn.home.room.data.models.HumanTicket;
import com.jaldara.cn.home.room.data.models.PayModel;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public class RoomOrderDetailBindingImpl extends RoomOrderDetailBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 binding slots. The view at slot 1 includes the price-info layout, whose binding is
        // placed at slot 12 and becomes ticketBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[] {"layout_room_order_price_info"}, new int[] {12}, new int[] {R.layout.layout_room_order_price_info});
        // Views that carry an id but no binding expression, mapped to slots 13 to 26 so the base
        // class can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_title, 13);
        sViewsWithIds.put(R.id.check_detail_text, 14);
        sViewsWithIds.put(R.id.check_detail_icon, 15);
        sViewsWithIds.put(R.id.fold_detail_text, 16);
        sViewsWithIds.put(R.id.fold_detail_icon, 17);
        sViewsWithIds.put(R.id.drink_and_food_title, 18);
        sViewsWithIds.put(R.id.service_experience_title, 19);
        sViewsWithIds.put(R.id.prepayment_progress_point, 20);
        sViewsWithIds.put(R.id.prepayment_progress_line, 21);
        sViewsWithIds.put(R.id.final_payment_progress_point, 22);
        sViewsWithIds.put(R.id.prepayment_status_text, 23);
        sViewsWithIds.put(R.id.prepayment_hint, 24);
        sViewsWithIds.put(R.id.final_prepayment_status_text, 25);
        sViewsWithIds.put(R.id.final_prepayment_hint, 26);
    }

    /**
     * Click listener attached to cardLayout; it forwards clicks to onItemClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback64;
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView9;

    // 0x1-0x40: observed fields, 0x80: order, 0x100: viewModel, 0x200: full rebind
    public long mDirtyFlags = -1L;

    public RoomOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-element array using sIncludes and sViewsWithIds; the second
        // constructor hands the slots out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public RoomOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, ids 0 to 6, matching the cases in onFieldChange. The other
        // arguments pass views to the base class by their slot index.
        super(bindingComponent, root, 7
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (app.home.databinding.RoomOrderTicketBinding) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerAction.setTag(null);
        this.cardLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.footerLayout.setTag(null);
        this.finalPaymentHint.setTag(null);
        this.noteText.setTag(null);
        this.checkDetailButton.setTag(null);
        this.dateText.setTag(null);
        // Tags the root with this binding, so it can be looked up from the view later.
        setRootTag(root);
        // A single listener instance created once, so executeBindings only attaches it on a full
        // rebind.
        this.mCallback64 = new PositionClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x200, so the first pass computes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data maps to the order and BR.viewModel to the view model; any other id returns
        // false.
        if (BR.data == variableId) {
            setOrder((RoomOrder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RoomOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable RoomOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x80 is part of the masks for the subtitle, date, payment progress, reward-star
            // visibility, pay model and price-container visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RoomOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask that reads view model LiveData, so replacing the view
            // model re-registers all of them on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 to detail expanded (0x1), 1 to price info
        // (0x2), 2 to summary (0x4), 3 to total pay (0x8), 4 to order LiveData (0x10), 5 to prepay
        // (0x20), and 6 to final amount (0x40).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailExpanded((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePriceInfo((RoomOrderTicketBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSummaryInfo((LiveData<HumanTicketFinder>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalPayAmount((LiveData<Amount>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderLiveData((androidx.lifecycle.MutableLiveData<RoomOrder>) object, fieldId);
            case 5 :
                return onChangeViewModelPrePayAmount((LiveData<Amount>) object, fieldId);
            case 6 :
                return onChangeViewModelOriginalAmount((LiveData<Amount>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetailExpanded(androidx.lifecycle.MutableLiveData<Boolean> ViewModelDetailExpanded, int fieldId) {
        // Only whole-object notifications (BR._all, the id LiveData changes are reported with)
        // mark the bit; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceInfo(RoomOrderTicketBinding PriceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSummaryInfo(LiveData<HumanTicketFinder> ViewModelSummaryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalPayAmount(LiveData<Amount> ViewModelTotalPayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderLiveData(androidx.lifecycle.MutableLiveData<RoomOrder> ViewModelOrderLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrePayAmount(LiveData<Amount> ViewModelPrePayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOriginalAmount(LiveData<Amount> ViewModelOriginalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a concurrent setter during this pass
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomOrder order = mOrder;
        RoomOrderDetailViewModel viewModel = mViewModel;
        boolean showRewardStar;
        boolean notRoomReservation;
        String roomOrderPackServiceDesc;
        String roomOrderSkuListDetail;
        boolean roomOrderIsShowPaymentProgress;
        int roomOrderPayModel;

        // Mask 0x3e1 covers full rebind, view model, order, the prepay and final amount bits, and
        // detail expansion. These are everything the order fields, pay model or reservation branch
        // depend on.
        if ((dirtyFlags & 0x3e1L) != 0L) {
            // Order fields are re-read only when the order or full-rebind bit is set. With a null
            // order they fall back to false and null.
            if ((dirtyFlags & 0x280L) != 0L) {
                Boolean showRewardStarDescription;
                if (order != null) {
                    showRewardStarDescription = order.getShowRewardStarDescription();
                    roomOrderPackServiceDesc = order.getPackServiceDesc();
                    roomOrderSkuListDetail = order.getSkuListDetail();
                    roomOrderIsShowPaymentProgress = order.isShowPaymentProgress();
                } else {
                    roomOrderIsShowPaymentProgress = false;
                    showRewardStarDescription = null;
                    roomOrderPackServiceDesc = null;
                    roomOrderSkuListDetail = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing flag hides the
                // reward-star views.
                showRewardStar = ViewDataBinding.safeUnbox(showRewardStarDescription);
            } else {
                showRewardStar = false;
                roomOrderIsShowPaymentProgress = false;
                roomOrderPackServiceDesc = null;
                roomOrderSkuListDetail = null;
            }
            // The pay model is read only when a 0x3e0 bit is set; a null order or null value
            // unboxes to 0.
            roomOrderPayModel = (dirtyFlags & 0x3e0L) != 0L ? ViewDataBinding.safeUnbox(order != null ? order.getPayModel() : null) : 0;
            // Mask 0x381 covers full rebind, view model, order and detail expansion, the inputs of
            // the price-container decision.
            long reservationDirty = dirtyFlags & 0x381L;
            if (reservationDirty != 0L) {
                // A null order counts as not a room reservation.
                notRoomReservation = !(order != null ? order.isRoomReservation() : false);
                if (reservationDirty != 0L) {
                    if (notRoomReservation) {
                        // Derived bits: 0x2000 for not a reservation and 0x1000 for a reservation.
                        // Only 0x1000 is tested later, to re-read detail expansion.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                notRoomReservation = false;
            }
        } else {
            notRoomReservation = false;
            showRewardStar = false;
            roomOrderPayModel = 0;
            roomOrderIsShowPaymentProgress = false;
            roomOrderPackServiceDesc = null;
            roomOrderSkuListDetail = null;
        }

        LiveData<Boolean> viewModelDetailExpanded;
        Boolean viewModelDetailExpandedValue;
        HumanTicket summaryInfoTicket;
        String viewModelTotalPayAmountAmount;
        RoomOrder roomOrderValue;
        String roomOrderRewardStarNum;
        Integer roomOrderRewardStarType;
        boolean detailExpanded;
        // Mask 0x31d covers the view model LiveData read in this block (detail expansion, summary,
        // total pay amount, order LiveData) plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x31dL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                if (viewModel != null) {
                    viewModelDetailExpanded = viewModel.getDetailExpanded();
                } else {
                    viewModelDetailExpanded = null;
                }
                // Moves local field 0 onto the current view model's LiveData, so later changes set
                // 0x1. A null view model passes null and the slot stops observing.
                updateLiveDataRegistration(0, viewModelDetailExpanded);
                if (viewModelDetailExpanded != null) {
                    viewModelDetailExpandedValue = viewModelDetailExpanded.getValue();
                } else {
                    viewModelDetailExpandedValue = null;
                }
                // A null LiveData or a null value unboxes to false, so without a view model the
                // detail views follow the collapsed state.
                detailExpanded = ViewDataBinding.safeUnbox(viewModelDetailExpandedValue);
            } else {
                detailExpanded = false;
                viewModelDetailExpanded = null;
                viewModelDetailExpandedValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData<HumanTicketFinder> viewModelSummaryInfo;
                if (viewModel != null) {
                    viewModelSummaryInfo = viewModel.getSummaryInfo();
                } else {
                    viewModelSummaryInfo = null;
                }
                updateLiveDataRegistration(2, viewModelSummaryInfo);
                HumanTicketFinder viewModelSummaryInfoValue;
                if (viewModelSummaryInfo != null) {
                    viewModelSummaryInfoValue = viewModelSummaryInfo.getValue();
                } else {
                    viewModelSummaryInfoValue = null;
                }
                if (viewModelSummaryInfoValue != null) {
                    // Only the adult ticket found in the summary reaches the price-info binding.
                    summaryInfoTicket = viewModelSummaryInfoValue.findAdultTicket();
                } else {
                    summaryInfoTicket = null;
                }
            } else {
                summaryInfoTicket = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData<Amount> viewModelTotalPayAmount;
                if (viewModel != null) {
                    viewModelTotalPayAmount = viewModel.getTotalPayAmount();
                } else {
                    viewModelTotalPayAmount = null;
                }
                updateLiveDataRegistration(3, viewModelTotalPayAmount);
                Amount viewModelTotalPayAmountValue;
                if (viewModelTotalPayAmount != null) {
                    viewModelTotalPayAmountValue = viewModelTotalPayAmount.getValue();
                } else {
                    viewModelTotalPayAmountValue = null;
                }
                if (viewModelTotalPayAmountValue != null) {
                    viewModelTotalPayAmountAmount = viewModelTotalPayAmountValue.getAmount();
                } else {
                    viewModelTotalPayAmountAmount = null;
                }
            } else {
                viewModelTotalPayAmountAmount = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<RoomOrder> viewModelOrderLiveData;
                if (viewModel != null) {
                    viewModelOrderLiveData = viewModel.getOrderLiveData();
                } else {
                    viewModelOrderLiveData = null;
                }
                // Observes the view model's order LiveData under local field 4. This is separate
                // from the order given to setOrder, and it feeds the reward-star texts and the
                // price-info binding.
                updateLiveDataRegistration(4, viewModelOrderLiveData);
                if (viewModelOrderLiveData != null) {
                    roomOrderValue = viewModelOrderLiveData.getValue();
                } else {
                    roomOrderValue = null;
                }
                if (roomOrderValue != null) {
                    roomOrderRewardStarNum = roomOrderValue.getRewardStarNum();
                    roomOrderRewardStarType = roomOrderValue.getRewardStarType();
                } else {
                    roomOrderRewardStarNum = null;
                    roomOrderRewardStarType = null;
                }
            } else {
                roomOrderValue = null;
                roomOrderRewardStarNum = null;
                roomOrderRewardStarType = null;
            }
        } else {
            roomOrderValue = null;
            roomOrderRewardStarNum = null;
            viewModelTotalPayAmountAmount = null;
            viewModelDetailExpanded = null;
            summaryInfoTicket = null;
            roomOrderRewardStarType = null;
            viewModelDetailExpandedValue = null;
            detailExpanded = false;
        }

        long payModelDirty = dirtyFlags & 0x3e0L;
        boolean roomOrderPayModelFull;
        if (payModelDirty != 0L) {
            // For example, an order whose pay model equals PayModel.FULL.getModel() sets 0x800,
            // which reads the final amount; any other value sets 0x400, which reads the prepay
            // amount.
            roomOrderPayModelFull = roomOrderPayModel == PayModel.FULL.getModel();
            if (payModelDirty != 0L) {
                if (roomOrderPayModelFull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            roomOrderPayModelFull = false;
        }

        String viewModelPrePayAmountAmount;
        String payAmountTextValue;
        // Runs only when a derived bit was set above, that is, when the pay model or reservation
        // state was recomputed in this pass.
        if ((dirtyFlags & 0x1c00L) != 0L) {
            // For a room reservation the price-container decision depends on detail expansion, so
            // it is read again here and local field 0 is re-registered. If no LiveData is
            // available, the value read earlier is used.
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (viewModel != null) {
                    viewModelDetailExpanded = viewModel.getDetailExpanded();
                }
                updateLiveDataRegistration(0, viewModelDetailExpanded);
                detailExpanded = ViewDataBinding.safeUnbox(viewModelDetailExpanded != null ? viewModelDetailExpanded.getValue() : viewModelDetailExpandedValue);
            }
            // The prepay amount LiveData is observed under local field 5 only on the non-full
            // branch (0x400).
            if ((dirtyFlags & 0x400L) != 0L) {
                LiveData<Amount> viewModelPrePayAmount;
                if (viewModel != null) {
                    viewModelPrePayAmount = viewModel.getPrePayAmount();
                } else {
                    viewModelPrePayAmount = null;
                }
                updateLiveDataRegistration(5, viewModelPrePayAmount);
                Amount viewModelPrePayAmountValue;
                if (viewModelPrePayAmount != null) {
                    viewModelPrePayAmountValue = viewModelPrePayAmount.getValue();
                } else {
                    viewModelPrePayAmountValue = null;
                }
                if (viewModelPrePayAmountValue != null) {
                    viewModelPrePayAmountAmount = viewModelPrePayAmountValue.getAmount();
                } else {
                    viewModelPrePayAmountAmount = null;
                }
            } else {
                viewModelPrePayAmountAmount = null;
            }
            // The final amount LiveData is observed under local field 6 only for the FULL pay
            // model (0x800); its amount becomes the text candidate for checkDetailButton.
            if ((dirtyFlags & 0x800L) != 0L) {
                LiveData<Amount> viewModelOriginalAmount;
                if (viewModel != null) {
                    viewModelOriginalAmount = viewModel.getFinalPayAmount();
                } else {
                    viewModelOriginalAmount = null;
                }
                updateLiveDataRegistration(6, viewModelOriginalAmount);
                Amount viewModelOriginalAmountValue;
                if (viewModelOriginalAmount != null) {
                    viewModelOriginalAmountValue = viewModelOriginalAmount.getValue();
                } else {
                    viewModelOriginalAmountValue = null;
                }
                if (viewModelOriginalAmountValue != null) {
                    payAmountTextValue = viewModelOriginalAmountValue.getAmount();
                } else {
                    payAmountTextValue = null;
                }
            } else {
                payAmountTextValue = null;
            }
        } else {
            payAmountTextValue = null;
            viewModelPrePayAmountAmount = null;
        }
        // full payment shows the original amount, otherwise the prepay amount
        if ((dirtyFlags & 0x3e0L) != 0L) {
            // For example, a non-full order whose prepay amount is "50" ends with "50" here, while
            // a FULL order keeps the final amount read above.
            if (!roomOrderPayModelFull) {
                payAmountTextValue = viewModelPrePayAmountAmount;
            }
        } else {
            // With no pay-model bit set the text becomes null, but checkDetailButton is written
            // only under the same mask, so it is left unchanged.
            payAmountTextValue = null;
        }

        // Decides rootLayout visibility. A non-reservation order is always GONE; a reservation is
        // GONE when details are expanded and VISIBLE when collapsed.
        long visibilityDirty = dirtyFlags & 0x381L;
        int priceContainerVisibility;
        if (visibilityDirty != 0L) {
            boolean hidePriceContainer;
            if (notRoomReservation) {
                hidePriceContainer = true;
            } else {
                hidePriceContainer = detailExpanded;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hidePriceContainer ? 0x8000L : 0x4000L;
            }
            if (hidePriceContainer) {
                priceContainerVisibility = View.GONE;
            } else {
                priceContainerVisibility = View.VISIBLE;
            }
        } else {
            // When no 0x381 bit is set, rootLayout is not written below, so this default is never
            // applied.
            priceContainerVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x381L) != 0L) {
            this.rootLayout.setVisibility(priceContainerVisibility);
        }
        // These views take their values from the order given to setOrder: the SKU detail, the pack
        // service text, payment progress visibility, and reward-star visibility for both
        // finalPaymentHint and noteText.
        if ((dirtyFlags & 0x280L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, roomOrderSkuListDetail);
            ViewExtensionsKt.setViewVisible(this.mboundView9, roomOrderIsShowPaymentProgress);
            ViewExtensionsKt.setViewVisible(this.finalPaymentHint, showRewardStar);
            ViewExtensionsKt.setViewVisible(this.noteText, showRewardStar);
            TextViewBindingAdapter.setText(this.dateText, roomOrderPackServiceDesc);
        }
        // The total pay amount text goes to footerAction when its LiveData, the view model or a
        // full rebind is dirty.
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.footerAction, viewModelTotalPayAmountAmount);
        }
        // The listener instance never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.cardLayout.setOnClickListener(mCallback64);
        }
        // cardLayout and footerLayout visibility both follow the detail-expanded value.
        if ((dirtyFlags & 0x301L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.cardLayout, detailExpanded);
            ViewExtensionsKt.setViewVisible(this.footerLayout, detailExpanded);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.ticketBinding.setTicket(summaryInfoTicket);
        }
        // The view-model order LiveData feeds the price-info binding and the reward-star number
        // and type texts.
        if ((dirtyFlags & 0x310L) != 0L) {
            this.ticketBinding.setOrder(roomOrderValue);
            TextViewBindingAdapter.setText(this.finalPaymentHint, roomOrderRewardStarNum);
            OrderTextBindingsKt.setRewardTypeText(this.noteText, roomOrderRewardStarType);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.ticketBinding.setViewModel(viewModel);
        }
        // checkDetailButton shows the pay amount text chosen above, either the final or the prepay
        // amount.
        if ((dirtyFlags & 0x3e0L) != 0L) {
            TextViewBindingAdapter.setText(this.checkDetailButton, payAmountTextValue);
        }
        // Runs the price-info binding's pending work after its ticket, order and view model have
        // been set.
        executeBindingsOn(ticketBinding);
    }

    /**
     * Called through mCallback64 with source id 1. With a null view model the click does nothing;
     * otherwise it asks the view model to toggle detail expansion.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        RoomOrderDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleDetailExpanded();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own dirty bits first, then those of the included price-info binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone. 0x200 belongs to every primary mask checked
                // in executeBindings, so one pass recomputes every view.
                mDirtyFlags = 0x200L;
        }
        ticketBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the included binding, so its LiveData observation uses the
        // same lifecycle.
        ticketBinding.setLifecycleOwner(lifecycleOwner);
    }
}
